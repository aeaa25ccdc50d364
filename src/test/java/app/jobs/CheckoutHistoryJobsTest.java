package app.jobs;

import static app.jobs.CheckoutJobsTest.component;
import static app.jobs.CheckoutJobsTest.startSignedIn;
import static app.jobs.CheckoutJobsTest.get;
import static app.jobs.CheckoutJobsTest.fillBasket;
import static app.jobs.CheckoutJobsTest.texts;
import static app.jobs.CheckoutJobsTest.dialog;
import static app.jobs.CheckoutJobsTest.find;
import static app.jobs.CheckoutJobsTest.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;
import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;
import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.example.app.domain.feature.store.model.StoreItem;
import app.cart.CartStore;
import app.dialog.CongratulationsDialog;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import app.order.OrderApi;
import app.ordercontract.ui.OrderContractFragment;
import app.payment.type.model.PaymentMethodKind;
import app.start.AppHost;
import io.reactivex.Completable;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.LooperMode;

/** Jobs 51, 54, 55 and 56 (order contracts, order history, the table check) against the stand-in server. */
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

    /** Places the filled basket, paid in cash in half an hour, through the app's order calls. */
    static void placeInCash(CartStore cart) {
        cart.state.deliveryTime = new Date(System.currentTimeMillis() + 30 * 60_000L);
        cart.setPaymentInfo(new StoreItem("1", "Cash", null, PaymentMethodKind.ELSE));
        OrderApi orders = component().orderRepository;
        get(orders.submitPayment(cart.state).andThen(Completable.defer(() -> orders.payCash(cart.state))).toSingleDefault(true));
    }

    /** Opens the Orders tab and waits for a row with the text. */
    static OrderHistoryFragment orderHistory(AppHost host, MainActivity main, String text) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_history);
        host.runUntil("the orders", 20_000, top -> AppHost.visibleTexts(top).contains(text));
        return find(main.getSupportFragmentManager(), OrderHistoryFragment.class);
    }

    /** Opens the Orders tab when the newest order (the first row) shows the text, and expands that row. */
    static View latestOrder(AppHost host, MainActivity main, String text) {
        OrderHistoryFragment history = orderHistory(host, main, text);
        RecyclerView list = history.getView().findViewById(R.id.recyclerViewOrderHistory);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutOrderHistory).performClick();
        host.step();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Job 54: the Orders tab lists the placed order; its row opens the details, calls the store and opens the contracts. */
    @Test
    public void orderHistoryShowsTheOrderAndItsActions() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        placeInCash(fillBasket("store-harbour", "Croissant", 5));
        View row = latestOrder(host, main, "$12,00");
        String screen = texts(main);
        assertTrue(screen, screen.contains("Brewline Harbour") && screen.contains("Butter Croissant") && screen.contains("Pick-up time"));

        row.findViewById(R.id.buttonCallRestaurant).performClick();
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550101", dial.getDataString());

        row.findViewById(R.id.buttonOrderContracts).performClick();
        host.runUntil("the contracts", 10_000, top -> find(main.getSupportFragmentManager(), OrderContractPagerFragment.class) != null);
    }

    /** Job 51: the order's contracts open on the pre-information page of the order; sharing saves the server's PDF and offers it. */
    @Test
    public void orderContractsAreShownAndShared() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Muffin", 4);
        placeInCash(cart);
        latestOrder(host, main, "$11,20").findViewById(R.id.buttonOrderContracts).performClick();
        host.runUntil("the contracts", 10_000, top -> find(main.getSupportFragmentManager(), OrderContractFragment.class) != null);
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("Preliminary information") && screen.contains("Distance sales contract"));
        OrderContractFragment page = find(main.getSupportFragmentManager(), OrderContractFragment.class);
        WebView web = page.getView().findViewById(R.id.webViewOrderContract);
        assertEquals(AppHost.server.baseUrl() + "mobile-order/pre-information-contract/" + cart.state.orderId, Shadows.shadowOf(web).getLastLoadedUrl());

        page.getView().findViewById(R.id.buttonShareContract).performClick();
        Intent share = null;
        for (long end = System.currentTimeMillis() + 10_000; share == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(pdf.toString(), pdf.toString().endsWith("Preliminary%20information.pdf"));
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Preliminary information.pdf");
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII).substring(0, 4));
    }

    /** Opens the Orders tab on its table page and hands it the table's QR code, as the camera reads it. */
    static TableOrderHistoryFragment scanTable(AppHost host, MainActivity main, String table) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_history);
        host.runUntil("the table page", 10_000, top -> find(main.getSupportFragmentManager(), TableOrderHistoryFragment.class) != null);
        TableOrderHistoryFragment page = find(main.getSupportFragmentManager(), TableOrderHistoryFragment.class);
        host.step();
        String code = AppHost.server.baseUrl() + "table?tenantname=coffees&storeid=9001&rvcid=101&posrvcid=101&postablename=" + table + "&tableid=&postableid=50" + table;
        page.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        return page;
    }

    /** Job 55: scanning the table's code shows its open check: the table, the items and the amounts. */
    @Test
    public void tableCheckIsShownAfterScanningTheTable() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        scanTable(host, main, "5");
        host.runUntil("the table check", 10_000, top -> AppHost.visibleTexts(top).contains("Caffe Latte"));
        String screen = texts(main);
        assertTrue(screen, screen.contains("5") && screen.contains("2x") && screen.contains("$9,60"));
    }

    /** Job 56: paying the table's check with a saved card charges the card, settles the table and thanks the user. */
    @Test
    public void tableCheckIsPaidWithASavedCard() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        savedCard("5555555555554444");
        TableOrderHistoryFragment table = scanTable(host, main, "5");
        host.runUntil("the table check", 10_000, top -> AppHost.visibleTexts(top).contains("Butter Croissant"));
        table.getView().findViewById(R.id.buttonPayTableOrder).performClick();
        host.runUntil("the refreshed check", 10_000, top -> ShadowToast.getLatestToast() != null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TableOrderPaymentFragment payment = find(main.getSupportFragmentManager(), TableOrderPaymentFragment.class);
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("555555******4444") && screen.contains("$9,60"));

        payment.getView().findViewById(R.id.buttonPayTableOrder).performClick();
        dialog(host, payment, CongratulationsDialog.class);
        TableCheckItem check = get(component().orderRepository.getTableChecks());
        assertEquals(0.0, check.unPaidAmount, 0.001);
        assertEquals(9.6, check.paidAmount, 0.001);
    }

}
