/*
 * Drives the signed-in app through the Orders tab under Robolectric with a paused looper, reusing
 * CheckoutJobsTest's helpers to fill a basket and place an order. The first test follows the order
 * history into a dial intent and to the contract page, whose shared PDF is then checked on disk.
 * The second reads a table's QR code, pays the open check with a newly added card and sees it
 * settled. The third restarts the server with a seed stripped of two products' opt entries and
 * checks how a combo appears in the table check. The server starts once per class.
 */
package app.jobs;

import static app.jobs.CheckoutJobsTest.approve;
import static app.jobs.CheckoutJobsTest.atTableOne;
import static app.jobs.CheckoutJobsTest.basket;
import static app.jobs.CheckoutJobsTest.fill;
import static app.jobs.CheckoutJobsTest.latestOrder;
import static app.jobs.CheckoutJobsTest.open;
import static app.jobs.CheckoutJobsTest.place;
import static app.jobs.CheckoutJobsTest.signedIn;
import static app.start.Routes.find;
import static app.start.Routes.row;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static app.start.Routes.tap;
import static app.start.Routes.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;
import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;
import app.dialog.CongratulationsDialog;
import app.ordercontract.ui.OrderContractFragment;
import app.start.AppHost;
import app.start.Routes;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 54 and 51 (order history, its contracts), 55 and 56 (the table check) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckoutHistoryJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    /** Jobs 54 and 51: the Orders tab shows the placed order; its row calls the store and opens the order's contracts, whose PDF is shared. */
    @Test
    public void orderHistoryShowsTheOrderAndItsContracts() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        // The basket holds the croissant once and the muffin twice; the history row checked below
        // reflects these lines and their total.
        basket(host, main, "Butter Croissant", "Blueberry Muffin", "Blueberry Muffin");
        approve(host, main);
        place(host, main, "Cash");
        tap(main, "Orders");
        View row = latestOrder(host);
        // The history is read from whichever activity is now on top rather than from main.
        MainActivity history = (MainActivity) host.top();
        // containsAll passes in any order, and texts(history) is the failure message, so a miss
        // prints what was on screen.
        assertTrue(texts(history), AppHost.visibleTexts(history).containsAll(List.of("Brewline Harbour", "Butter Croissant", "Pick-up time", "$8,00")));

        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the dial intent off that record.
        row.findViewById(R.id.buttonCallRestaurant).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550101", dial.getDataString());

        row.findViewById(R.id.buttonOrderContracts).performClick();
        OrderContractFragment page = open(host, OrderContractFragment.class);
        // One more step lets the contract page's queued work run before its titles are checked.
        host.step();
        assertTrue(texts(history), AppHost.visibleTexts(history).containsAll(List.of("Preliminary information", "Distance sales contract")));
        WebView web = page.requireView().findViewById(R.id.webViewOrderContract);
        // Robolectric's web view renders nothing; its shadow only records the last URL, which must
        // lie under the server's pre-information contract path.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppHost.server.baseUrl() + "mobile-order/pre-information-contract/"));
        // The web view's part: the page loads
        shadowOf(web).getWebViewClient().onPageFinished(web, url);

        page.requireView().findViewById(R.id.buttonShareContract).performClick();
        Intent share = null;
        // The share intent comes only after work that a single idle does not finish. The loop
        // therefore idles and polls every 20 ms for up to 10 s. If nothing arrives, share stays
        // null and the next line fails.
        for (long end = System.currentTimeMillis() + 10_000; share == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name appears percent-encoded in the URI, with the space written as %20.
        assertTrue(pdf.toString(), pdf.toString().endsWith("Preliminary%20information.pdf"));
        // The same file must exist in the app's external downloads folder, and its first four
        // bytes must be the PDF signature.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Preliminary information.pdf");
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII).substring(0, 4));
    }

    /** Jobs 55 and 56: the table's code, read on the Orders tab, shows its open check; a card added there pays it, and the table is settled. */
    @Test
    @Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
    public void tableCheckIsShownAndPaidWithACard() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        // The order-history tab is selected first, and open then yields the table-history fragment
        // it shows.
        Routes.tab(host, main, R.id.navigation_order_history);
        TableOrderHistoryFragment table = open(host, TableOrderHistoryFragment.class);
        host.step();
        // The camera reads the code on table 5 of the harbour store
        table.barcodeResult(new BarcodeResult(new Result(AppHost.server.baseUrl() + "table?tenantname=coffees&storeid=9001&rvcid=101&posrvcid=101"
                + "&postablename=5&tableid=&postableid=505", null, null, BarcodeFormat.QR_CODE), null));
        // The latte shows only once the scanned table's check has loaded, so it marks the reply as
        // arrived.
        host.runUntil("the table check", 10_000, top -> shownText(top, "Caffe Latte") != null);
        // This amount is checked again after payment, beside a zero amount.
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("2x", "Butter Croissant", "$9,60")));

        tap(main, "Pay");
        // Tapping Pay first brings the check up to date, which a toast signals; the test waits for
        // it before going on.
        host.runUntil("the refreshed check", 10_000, top -> ShadowToast.getLatestToast() != null);
        // The user waits while the toast says the check is brought up to date
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        open(host, TableOrderPaymentFragment.class);
        tap(main, "Add a new card");
        Routes.addCard(host, "Daily", "5555555555554444");
        // The list shows the card masked, keeping only its first six and last four digits.
        host.runUntil("the card", 10_000, top -> shownText(top, "555555******4444") != null);
        open(host, TableOrderPaymentFragment.class).requireView().findViewById(R.id.buttonPayTableOrder).performClick();
        CongratulationsDialog thanks = open(host, CongratulationsDialog.class);
        assertTrue(texts(main), shownText(main, "Your payment was received. Thank you!") != null);
        // Backing out of the thanks dialog should land on the table history, which must then show
        // the check as paid.
        thanks.requireDialog().onBackPressed();
        host.runUntil("the settled check", 10_000, top -> find(top, TableOrderHistoryFragment.class) != null && shownText(top, "Paid") != null);
        // The Pay button is gone and the amount stands beside a zero amount, so the table is
        // settled.
        assertTrue(texts(main), shownText(main, "Pay") == null && AppHost.visibleTexts(main).containsAll(List.of("$9,60", "$0,00")));
    }

    /** Job 55 with a combo ordered at the table: the check shows the set once, as its own row, beside the ordinary items. */
    @Test
    public void tableCheckShowsAComboOnceAsItsOwnRow() {
        // The set's espresso and croissant come without extras: the basket fails on a combo side that has some
        AppHost.startServer(seed -> {
            // Only the two products with these ids lose their opt member; every other product
            // keeps its own.
            for (JsonElement product : seed.getAsJsonArray("products"))
                if (List.of("p-espresso", "p-croissant").contains(product.getAsJsonObject().get("id").getAsString())) product.getAsJsonObject().remove("opt");
        });
        AppHost host = new AppHost();
        // The order is made at table one, the same table whose code, with postablename 1, is read
        // further down.
        MainActivity main = atTableOne(host);
        host.runUntil("the table's menu", 10_000, top -> shownText(top, "Sets") != null);
        tap(main, "Sets");
        host.runUntil("the sets", 10_000, top -> shownText(top, "Breakfast Set") != null);
        tap(main, "Breakfast Set");
        host.runUntil("the set", 10_000, top -> shownText(top, "Choose a drink") != null);
        // The set comes with the croissant; the drink is picked
        tap(main, "Choose a drink");
        // Espresso showing while the add-to-basket button is gone tells the drinks list apart from
        // the set page, where both show.
        host.runUntil("the drinks", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null && shownText(top, "Espresso") != null);
        tap(main, "Espresso");
        // The set page must show its label and both parts, the picked drink and the fixed
        // croissant, before the tap.
        host.runUntil("the set", 10_000, top -> AppHost.visibleTexts(top).containsAll(List.of("Add to basket", "Espresso", "Butter Croissant")));
        shownView(main, R.id.buttonAddToCart).performClick();
        // The add button disappearing means the set page has closed and the menu is back.
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
        // Two ordinary items join the set, so the check mixes a combo with plain rows.
        fill(host, main, "Blueberry Muffin", "Lemon Cheesecake");
        approve(host, main);
        // The order is placed without payment, so it stays on the table's open check.
        place(host, main, "Continue without payment");
        tap(main, "Orders");
        open(host, TableOrderHistoryFragment.class).barcodeResult(new BarcodeResult(new Result(AppHost.server.baseUrl() + "table?tenantname=coffees&storeid=9001&rvcid=101&posrvcid=101"
                + "&postablename=1&tableid=&postableid=501", null, null, BarcodeFormat.QR_CODE), null));
        host.runUntil("the table check", 10_000, top -> shownText(top, "Blueberry Muffin") != null);
        MainActivity history = (MainActivity) host.top();
        List<String> shown = AppHost.visibleTexts(history);
        // A frequency of exactly 1 rejects the set being listed once per part as well as its
        // absence.
        assertTrue(shown.toString(), shown.containsAll(List.of("Lemon Cheesecake", "Espresso")) && Collections.frequency(shown, "Breakfast Set") == 1);
        // The row holding the set's name must be a direct child of the table order list, so the
        // set is a row of its own and not nested inside another item.
        assertEquals(R.id.recyclerViewTableOrder, ((View) row(shownText(history, "Breakfast Set")).getParent()).getId());
    }
}
