package app.jobs;

import static app.start.Routes.shownView;
import static app.start.Routes.tap;
import static app.start.AppHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;

import app.dialog.ProgressDialog;
import app.start.AppHost;
import app.start.Routes;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 28-35 (home, campaigns, coupons, QR, catalogue, stores) from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {ContentJobsTest.Maps.class, FirebaseStandIn.class}, instrumentedPackages = "com.google.firebase.iid")
public class ContentJobsTest {
    /** The host has no maps renderer: the map never gets ready, so camera moves are dropped. */
    @Implements(CameraUpdateFactory.class)
    public static class Maps {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            return null;
        }
    }

    /**
     * A brand with ordering off: the products and stores tabs take the place of ordering's. The
     * muffin's calories come in six parts, one more than the calorie view's colours.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer(seed -> {
            seed.getAsJsonObject("settings").addProperty("IsOrderEnable", false);
            for (JsonElement product : seed.getAsJsonArray("products"))
                if (product.getAsJsonObject().get("id").getAsString().equals("p-muffin")) product.getAsJsonObject().add("kcal", JsonParser.parseString(
                        "[[\"Flour\", 120], [\"Sugar\", 90], [\"Butter\", 80], [\"Oil\", 40], [\"Blueberries\", 30], [\"Crumble\", 20]]"));
        });
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    static MainActivity signedIn(AppHost host) {
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        return main;
    }

    static Activity waitForText(AppHost host, String text) {
        return host.runUntil("\"" + text + "\"", 15_000, top -> visibleTexts(top).contains(text));
    }

    /** Job 28: a signed-in user's home shows the server's campaigns with their progress, active coupons and carousels; a carousel product opens its details. */
    @Test
    public void homeShowsCampaignsCouponsAndCarousels() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        Routes.tab(host, main, R.id.navigation_home);
        waitForText(host, "WELCOME20");
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Sixth coffee on us", "0 / 6", "Bakery club", "20% off your first latte",
                "PASTRY1", "New this season", "Cold Brew", "Favourites", "Butter Croissant")));
        tap(main, "Cold Brew");
        waitForText(host, "Steeped cold for sixteen hours, served over ice.");
    }

    /** Job 28: the phone turned while a carousel product loads, its progress dialog up: no crash, the main screen comes back without it. */
    @Test
    public void turningThePhoneWhileAProductLoads() {
        AppHost host = new AppHost();
        Routes.start(host);
        Activity home = waitForText(host, "Cold Brew");
        // The server answers only after the turn (its lock held)
        synchronized (AppHost.server) {
            tap(home, "Cold Brew");
            host.runUntil("the progress dialog", 10_000, top -> Routes.find(top, ProgressDialog.class) != null);
            RuntimeEnvironment.setQualifiers("+land");
            // The activity is made anew for the turned screen, and its window shown
            host.task.peek().configurationChange().visible();
        }
        Activity turned = waitForText(host, "Cold Brew");
        assertNotSame(home, turned);
        assertNull("the progress dialog is left up", Routes.find(turned, ProgressDialog.class));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) turned.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** Job 29: the profile's campaigns list the user's stamp cards; "Details" opens the campaign's long description, readable on its page. */
    @Test
    public void campaignsListAndDetails() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        shownView(main, R.id.layoutCampaigns).performClick();
        waitForText(host, "Bakery club");
        assertTrue(visibleTexts(main).containsAll(List.of("Sixth coffee on us", "0 / 6", "Three pastries, one treat.", "0 / 3")));
        tap(main, "Details");
        waitForText(host, "Every coffee you buy in the app earns a stamp. Your sixth coffee is free.");
        int page = ((ColorDrawable) ((View) shownView(main, R.id.textCampaignName).getParent()).getBackground()).getColor();
        for (int id : new int[] {R.id.textCampaignName, R.id.textCampaignLongDescription})
            assertTrue(ColorUtils.calculateContrast(((TextView) shownView(main, id)).getCurrentTextColor(), page) >= 4.5);
    }

    /** Job 30: my coupons shows the active ones, and the used tab the used and expired ones (none yet). */
    @Test
    public void myCouponsActiveAndUsed() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        shownView(main, R.id.layoutMyCoupons).performClick();
        waitForText(host, "PASTRY1");
        assertTrue(visibleTexts(main).containsAll(List.of("20% off your first latte", "WELCOME20", "One dollar off a pastry")));
        tap(main, "Used and expired");
        host.runUntil("no used coupons", 15_000, top -> visibleTexts(top).contains("Nothing to show yet.") && !visibleTexts(top).contains("PASTRY1"));
    }

    /** What the QR code on the screen says, or null when none is shown. */
    static String qrText(Activity activity) {
        Object drawable = ((ImageView) shownView(activity, R.id.imageViewQrCode)).getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) return null;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The QR tab, once it shows a code (or, when none is expected, once its screen is up). */
    static String qrTab(AppHost host, MainActivity main, boolean shown) {
        Routes.tab(host, main, R.id.navigation_qr);
        host.runUntil("the QR tab", 15_000, top -> shownView(top, R.id.imageViewQrCode) != null && (qrText(top) != null) == shown);
        return qrText(main);
    }

    /**
     * Job 31: the QR tab, opened first by a guest, shows the phone number of the user who signs in
     * as a QR code, and none after the sign-out; a coupon's "Use" shows the coupon's code.
     */
    @Test
    public void qrCodesOfUserAndCoupon() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        assertNull(qrTab(host, main, false));
        Routes.signIn(host, main, "5550000001", "coffee123");
        assertEquals("5550000001", qrTab(host, main, true));

        Routes.tab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 15_000, top -> shownView(top, R.id.layoutMyCoupons) != null);
        shownView(main, R.id.layoutMyCoupons).performClick();
        waitForText(host, "WELCOME20");
        tap(main, "Use");
        host.runUntil("the coupon's QR code", 15_000, top -> visibleTexts(top).contains("20% off your first latte") && "WELCOME20".equals(qrText(top)));

        main.onBackPressed();
        main.onBackPressed();
        host.step();
        tap(main, "Log out");
        host.step();
        tap(main, "Yes");
        host.runUntil("signed out", 15_000, top -> shownView(top, R.id.buttonLogin) != null);
        assertNull(qrTab(host, main, false));
    }

    /** Job 32: the products tab shows the server's menu groups; a tapped group shows its products. */
    @Test
    public void catalogueShowsGroupsAndProducts() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_products);
        host.runUntil("the groups", 15_000, top -> visibleTexts(top).containsAll(List.of("Coffee", "Tea", "Bakery", "Hot coffee", "Caffe Latte", "Iced coffee")));
        assertFalse(visibleTexts(main).contains("Butter Croissant"));
        tap(main, "Bakery");
        waitForText(host, "Butter Croissant");
        assertTrue(visibleTexts(main).contains("Blueberry Muffin"));
    }

    /** Job 33: the catalogue's search finds the server's products by name. */
    @Test
    public void searchFindsProducts() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_products);
        waitForText(host, "Flat White");
        shadowOf(main).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 15_000, top -> shownView(top, R.id.editTextProductSearch) != null);
        ((TextView) shownView(main, R.id.editTextProductSearch)).setText("latte");
        waitForText(host, "Chai Latte");
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Caffe Latte", "Iced Latte")));
        assertFalse(texts.contains("Flat White"));
    }

    /** Job 34: a product tapped in the catalogue opens its details: the picture across the screen, its allergens side by side, its calories by part (six or more too). */
    @Test
    public void productDetailShowsAllergensAndCalories() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_products);
        waitForText(host, "Bakery");
        tap(main, "Bakery");
        waitForText(host, "Butter Croissant");
        tap(main, "Butter Croissant");
        waitForText(host, "Total: 260 kcal");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Gluten", "Milk", "Egg", "Pastry", "260 kcal")));
        View picture = shownView(main, R.id.imageViewProductDetail);
        assertEquals(((View) picture.getParent()).getWidth(), picture.getWidth());

        // Six calorie parts, more than there are colours: each is listed, the colours start again
        main.onBackPressed();
        waitForText(host, "Blueberry Muffin");
        tap(main, "Blueberry Muffin");
        waitForText(host, "Total: 380 kcal");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Flour", "Sugar", "Butter", "Oil", "Blueberries", "Crumble")));
    }

    /** The user answers the system's location question with "don't allow". */
    static void denyLocation(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }

    /** Job 35: with location refused, the stores tab shows a store; the list picks another, its phone calls it, its hours list day by day. */
    @Test
    public void storesShowOnMapAndListWithHoursAndPhone() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        // The tab asks for the location at once: the user answers before anything else runs
        main.findViewById(R.id.navigation_stores).performClick();
        ShadowLooper.idleMainLooper();
        denyLocation(main);
        waitForText(host, "Brewline Harbour");
        tap(main, "All stores");
        waitForText(host, "Brewline Hillcrest");
        tap(main, "Brewline Hillcrest");
        host.runUntil("the map with the picked store", 15_000, top -> visibleTexts(top).contains("+15550102"));
        tap(main, "+15550102");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:+15550102", dial.getDataString());
        shownView(main, R.id.layoutOpenClosedStatus).performClick();
        waitForText(host, "Sunday");
        assertTrue(visibleTexts(main).containsAll(List.of("08:00 - 20:00", "Friday", "07:00 - 22:00")));
        ViewGroup days = (ViewGroup) shownView(main, R.id.recyclerViewWorkingHours);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.textViewWorkingDay), hours = days.getChildAt(i).findViewById(R.id.textViewWorkingHours);
            assertTrue(day.getText() + " runs into its hours", hours.getLeft() > day.getLeft() + day.getPaint().measureText(day.getText().toString()));
        }
    }
}
