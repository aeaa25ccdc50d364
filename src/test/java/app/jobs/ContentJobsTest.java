package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.products.detail.ProductDetailFragment;
import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;
import com.velmetor.loyalty.ui.profile.campaign.CampaignsFragment;
import com.velmetor.loyalty.ui.profile.coupons.MyCouponsFragment;
import com.velmetor.loyalty.ui.qr.QRCodeFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.stores.list.StoreListFragment;
import com.velmetor.loyalty.ui.stores.map.StoreMapFragment;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.di.AppComponent;
import app.di.BaseApplication;
import app.start.AppHost;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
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

import server.Server;

/** Jobs 28-35 (home, campaigns, coupons, QR, catalogue, stores) from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = ContentJobsTest.Maps.class)
public class ContentJobsTest {
    /** The host has no maps renderer: the map never gets ready, so camera moves are dropped. */
    @Implements(CameraUpdateFactory.class)
    public static class Maps {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            return null;
        }
    }

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @After
    public void orderingBackOn() throws Exception {
        setting("IsOrderEnable", true);
    }

    /** Changes one of the server's brand settings in memory, before the app loads them. */
    static void setting(String key, boolean value) throws Exception {
        Field seed = Server.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(AppHost.server)).getAsJsonObject("settings").addProperty(key, value);
    }

    static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** Signs the demo user in through the app's own repository, as the sign-in screen does (on a phone, which has an Android id). */
    static void signIn() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // On a worker thread, as the app runs its calls: the network log may not write on the main thread
        component().userRepository.registerUser("+1", "5550000001", "coffee123").subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Splash, then the main screen (closing the first-run tutorial if it shows). */
    static MainActivity startApp(AppHost host) {
        host.launch(SplashActivity.class, null);
        return (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
    }

    /** The screen shown in the selected tab. */
    static Fragment screen(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment && !f.isDetached() && f.isAdded())
                return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        return null;
    }

    static MainActivity selectTab(AppHost host, MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        return main;
    }

    static Activity waitForText(AppHost host, String text) {
        return host.runUntil("\"" + text + "\"", 15_000, top -> AppHost.visibleTexts(top).contains(text));
    }

    /** Taps the shown text, or the nearest clickable view holding it. */
    static void tap(Activity activity, String text) {
        for (View root : AppHost.roots(activity)) {
            View found = find(root, text);
            if (found != null) {
                View v = found;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                assertTrue(text + " is not clickable", v.performClick());
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + AppHost.visibleTexts(activity));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The user answers the system's location question with "don't allow". */
    static void denyLocation(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }

    /** Job 28: a signed-in user's home shows the server's campaigns with their progress, active coupons and carousels; a carousel product opens its details. */
    @Test
    public void homeShowsCampaignsCouponsAndCarousels() {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        waitForText(host, "WELCOME20");
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Sixth coffee on us", "0 / 6", "Bakery club", "20% off your first latte",
                "PASTRY1", "New this season", "Cold Brew", "Favourites", "Butter Croissant")));
        tap(main, "Cold Brew");
        host.runUntil("the product's details", 15_000, top -> screen(main) instanceof ProductDetailFragment && AppHost.visibleTexts(top).contains("Steeped cold for sixteen hours, served over ice."));
    }

    /** Job 32: with ordering off, the products tab shows the server's menu groups, a group's subgroups and their products. */
    @Test
    public void catalogueShowsGroupsAndProducts() throws Exception {
        setting("IsOrderEnable", false);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_products);
        waitForText(host, "Green Tea");
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Coffee", "Tea", "Bakery", "Hot coffee", "Iced coffee", "Chai Latte")));
        assertFalse(texts.contains("Butter Croissant"));
    }

    /** Job 34: a product tapped in the catalogue opens its details with allergens and calories. */
    @Test
    public void productDetailShowsAllergensAndCalories() throws Exception {
        setting("IsOrderEnable", false);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_products);
        waitForText(host, "Caffe Latte");
        tap(main, "Caffe Latte");
        host.runUntil("the product's details", 15_000, top -> screen(main) instanceof ProductDetailFragment && AppHost.visibleTexts(top).contains("Milk"));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Caffe Latte", "Espresso with plenty of steamed milk.", "Milk", "Total: 185 kcal")));
    }

    /** Job 35: with ordering off and location refused, the stores tab shows a store; the list picks another, its hours and phone work. */
    @Test
    public void storesShowOnMapAndListWithHoursAndPhone() throws Exception {
        setting("IsOrderEnable", false);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_stores);
        denyLocation(main);
        waitForText(host, "Brewline Harbour");
        tap(main, "All stores");
        host.runUntil("the store list", 15_000, top -> screen(main) instanceof StoreListFragment && AppHost.visibleTexts(top).contains("Brewline Hillcrest"));
        tap(main, "Brewline Hillcrest");
        host.runUntil("the map with the picked store", 15_000, top -> screen(main) instanceof StoreMapFragment && AppHost.visibleTexts(top).contains("Brewline Hillcrest"));
        tap(main, "+15550102");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:+15550102", dial.getDataString());
        main.findViewById(R.id.layoutOpenClosedStatus).performClick();
        host.step();
        List<String> hours = AppHost.visibleTexts(main);
        assertTrue(hours.toString(), hours.containsAll(List.of("Sunday", "08:00 - 20:00", "Friday", "07:00 - 22:00")));
    }

    /** Profile tab, then one of its rows. */
    static Fragment openFromProfile(AppHost host, MainActivity main, int rowId) {
        selectTab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 15_000, top -> screen(main) != null && screen(main).getView() != null);
        Fragment profile = screen(main);
        profile.requireView().findViewById(rowId).performClick();
        host.runUntil("the next screen", 15_000, top -> screen(main) != profile && screen(main).getView() != null);
        return screen(main);
    }

    /** What the QR code shown on the screen says. */
    static String qrText(Fragment screen) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.requireView().findViewById(R.id.imageViewQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Job 29: the profile's campaigns list the user's stamp cards; "Details" opens the campaign's long description. */
    @Test
    public void campaignsListAndDetails() throws Exception {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        Fragment campaigns = openFromProfile(host, main, R.id.layoutCampaigns);
        assertTrue(campaigns instanceof CampaignsFragment);
        waitForText(host, "Bakery club");
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("Sixth coffee on us", "0 / 6", "Three pastries, one treat.", "0 / 3")));
        tap(main, "Details");
        waitForText(host, "Every coffee you buy in the app earns a stamp. Your sixth coffee is free.");
    }

    /** Job 30: my coupons shows the active ones, and the used tab the used and expired ones (none yet). */
    @Test
    public void myCouponsActiveAndUsed() throws Exception {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        Fragment coupons = openFromProfile(host, main, R.id.layoutMyCoupons);
        assertTrue(coupons instanceof MyCouponsFragment);
        waitForText(host, "PASTRY1");
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("20% off your first latte", "WELCOME20", "One dollar off a pastry")));
        tap(main, "Used and expired");
        host.runUntil("no used coupons", 15_000, top -> AppHost.visibleTexts(top).contains("Nothing to show yet.") && !AppHost.visibleTexts(top).contains("PASTRY1"));
    }

    /** Job 31: the QR tab shows the user's phone number as a QR code; a coupon's "Use" shows the coupon's code. */
    @Test
    public void qrCodesOfUserAndCoupon() throws Exception {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_qr);
        host.runUntil("the QR code", 15_000, top -> screen(main) instanceof QRCodeFragment
                && ((ImageView) screen(main).requireView().findViewById(R.id.imageViewQrCode)).getDrawable() instanceof BitmapDrawable);
        assertEquals("5550000001", qrText(screen(main)));
        openFromProfile(host, main, R.id.layoutMyCoupons);
        waitForText(host, "WELCOME20");
        tap(main, "Use");
        host.runUntil("the coupon's QR code", 15_000, top -> screen(main) instanceof QRCodeFragment && screen(main).getView() != null
                && ((ImageView) screen(main).requireView().findViewById(R.id.imageViewQrCode)).getDrawable() instanceof BitmapDrawable);
        assertEquals("WELCOME20", qrText(screen(main)));
        assertTrue(AppHost.visibleTexts(main).contains("20% off your first latte"));
    }

    /** Job 33: the catalogue's search finds the server's products by name. */
    @Test
    public void searchFindsProducts() throws Exception {
        setting("IsOrderEnable", false);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_products);
        waitForText(host, "Flat White");
        shadowOf(main).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 15_000, top -> screen(main) instanceof ProductSearchFragment);
        ((TextView) main.findViewById(R.id.editTextProductSearch)).setText("latte");
        waitForText(host, "Chai Latte");
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Caffe Latte", "Iced Latte")));
        assertFalse(texts.contains("Flat White"));
    }

}
