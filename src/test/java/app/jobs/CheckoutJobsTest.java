package app.jobs;

import static app.start.Routes.find;
import static app.start.Routes.row;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static app.start.Routes.tap;
import static app.start.Routes.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.address.AddressListFragment;
import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;
import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchZoneFragment;
import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;
import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;
import app.dialog.CongratulationsDialog;
import app.dialog.DateTimePickerDialog;
import app.ordercontract.ui.OrderContractFragment;
import app.order2.OrderContractType;
import app.start.AppHost;
import app.start.Routes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs 46, 47, 49, 50, 52 and 53 (basket, coupon, approval, payment, placing the order) against the stand-in server; the helpers serve CheckoutHistoryJobsTest too. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckoutJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    /** The app from its start, signed in on its own form as the seed's user. */
    static MainActivity signedIn(AppHost host) {
        // The user lets the Orders tab's table page use the camera when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        return main;
    }

    /** The harbour store's menu (Order tab, pick-up) filled with the products. */
    static void basket(AppHost host, MainActivity main, String... products) {
        Routes.storeMenu(host, main, "Brewline Harbour");
        fill(host, main, products);
    }

    /** On a store's menu: the Bakery tab, each product tapped and added once, then the basket bar. */
    static void fill(AppHost host, MainActivity main, String... products) {
        host.runUntil("the store menu", 10_000, top -> shownText(top, "Bakery") != null);
        tap(main, "Bakery");
        host.runUntil("the bakery", 10_000, top -> shownText(top, products[0]) != null);
        for (String product : products) Routes.addProduct(host, product);
        Routes.openBasket(host, main);
    }

    /** The basket's row for the product. */
    static View basketRow(MainActivity main, String product) {
        return row(shownText(main, product));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static <F extends Fragment> F open(AppHost host, Class<F> type) {
        host.runUntil(type.getSimpleName(), 10_000, top -> find(top, type) != null);
        return find(host.top(), type);
    }

    /** Job 46: the basket lists the items and total; plus, minus and a swiped row's delete change the order. */
    @Test
    public void basketShowsAndEditsTheOrder() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Butter Croissant", "Blueberry Muffin");
        assertTrue(texts(main), shownText(main, "$5,20") != null);

        basketRow(main, "Butter Croissant").findViewById(R.id.imageViewPlus).performClick();
        host.runUntil("two croissants", 10_000, top -> shownText(top, "$7,60") != null);
        basketRow(main, "Blueberry Muffin").findViewById(R.id.imageViewMinus).performClick();
        host.runUntil("no muffin", 10_000, top -> shownText(top, "Blueberry Muffin") == null && shownText(top, "$4,80") != null);
        View croissant = basketRow(main, "Butter Croissant");
        Routes.swipe(croissant);
        assertTrue(croissant.findViewById(R.id.buttonDelete).isShown());
        croissant.findViewById(R.id.buttonDelete).performClick();
        host.runUntil("the emptied basket closed", 10_000, top -> shownView(top, R.id.recyclerViewBasket) == null);
    }

    /** Job 47: a coupon picked from the basket's coupon list is applied by the server's check and shows on the discounted row; removing it restores the total. */
    @Test
    public void couponIsAppliedAndRemovedInTheBasket() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Butter Croissant", "Blueberry Muffin", "Blueberry Muffin");
        tap(main, "Use a coupon");
        host.runUntil("the basket's coupons", 10_000, top -> shownText(top, "One dollar off a pastry") != null);
        tap(main, "One dollar off a pastry");
        host.runUntil("the discount", 10_000, top -> shownText(top, "$7,00") != null);
        View muffin = basketRow(main, "Blueberry Muffin");
        assertEquals("-$1,00", text(muffin, R.id.currencyViewDiscountedPrice));
        assertEquals("$4,60", text(muffin, R.id.currencyViewResultPrice));
        assertEquals("One dollar off a pastry", text(muffin, R.id.textViewCoupon));
        assertTrue(muffin.findViewById(R.id.textViewProductName).getWidth() > 0);

        shownView(main, R.id.imageViewUseCoupon).performClick();
        host.runUntil("the coupon removed", 10_000, top -> shownText(top, "Use a coupon") != null && shownText(top, "$7,00") == null);
        assertNull(shownText(main, "-$1,00"));
    }

    /** Order tab, Deliver to my address, New address: city, district and neighbourhood from the zone search, a label and the street line, saved. */
    static void newAddress(AppHost host, MainActivity main, String label, String line, String... zones) {
        Routes.tab(host, main, R.id.navigation_order_now);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Deliver to my address") != null);
        tap(main, "Deliver to my address");
        host.runUntil("the addresses", 10_000, top -> shownText(top, "New address") != null);
        tap(main, "New address");
        NewAddressFragment form = open(host, NewAddressFragment.class);
        String[] fields = {"City", "District", "Neighbourhood"};
        for (int i = 0; i < zones.length; i++) {
            tap(main, fields[i]);
            open(host, SearchZoneFragment.class);
            String zone = zones[i];
            host.runUntil(zone, 10_000, top -> shownText(top, zone) != null);
            tap(main, zone);
            form = open(host, NewAddressFragment.class);
        }
        Routes.type(form, R.id.editTextAddressName, label);
        Routes.type(form, R.id.editTextAddressDirections, line);
        tap(main, "Save");
    }

    /** Job 49 (and 52, delivered): an address saved on the form, then picked from the address list; the approval shows its street line, offers the store's delivery estimate as the earliest time, takes a later one and a note; the placed order has them, with the street line. */
    @Test
    public void deliveryOrderIsApprovedAndPlaced() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        newAddress(host, main, "Loft", "12 Pier Road", "Lakeside", "Harbour", "Pier");
        open(host, StoreMenuFragment.class);
        main.onBackPressed();
        open(host, NewAddressFragment.class);
        main.onBackPressed();
        host.runUntil("the address list", 10_000, top -> find(top, AddressListFragment.class) != null && shownText(top, "Loft") != null);
        tap(main, "Loft");
        fill(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        long now = System.currentTimeMillis();
        ApproveOrderFragment approve = approve(host, main);
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("Loft", "12 Pier Road, Pier, Harbour, Lakeside")));
        Date earliest = new SimpleDateFormat("dd.MM.yyyy - HH:mm").parse(text(approve.requireView(), R.id.dateViewDeliveryTime));
        long lead = (earliest.getTime() - now) / 60_000;
        assertTrue(lead + " min", lead >= 29 && lead <= 31);

        tap(main, "Delivery time");
        DateTimePickerDialog picker = open(host, DateTimePickerDialog.class);
        Date later = new Date(earliest.getTime() + 60 * 60_000L);
        ((SingleDateAndTimePicker) picker.requireView().findViewById(R.id.dateTimePicker)).setDefaultDate(later);
        picker.requireView().findViewById(R.id.buttonOk).performClick();
        host.step();
        Routes.type(approve, R.id.editTextAddNote, "Ring twice, please");
        String time = text(approve.requireView(), R.id.dateViewDeliveryTime);
        place(host, main, "Cash");
        tap(main, "Orders");
        latestOrder(host);
        List<String> shown = AppHost.visibleTexts(host.top());
        assertTrue(shown.toString(), shown.containsAll(List.of("Loft", "12 Pier Road, Pier, Harbour, Lakeside", time, "Ring twice, please")));
    }

    /** Job 50: the payment methods list the store's types under the till label; the one picked shows on the approval. */
    @Test
    public void paymentMethodIsChosenFromTheStoresTypes() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        approve(host, main);
        tap(main, "Choose");
        host.runUntil("the payment methods", 10_000, top -> shownText(top, "Meal voucher") != null);
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("Cash", "Card on delivery")));
        tap(main, "Meal voucher");
        host.runUntil("the approval", 10_000, top -> shownText(top, "Place order") != null);
        assertTrue(texts(main), shownText(main, "Meal voucher") != null && shownText(main, "Choose") == null);
    }

    /** Job 52: placing the order paid at the till thanks the user, readably, and its button opens the order history with the order. */
    @Test
    public void orderPaidAtTheTillIsPlaced() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        approve(host, main);
        place(host, main, "Cash");
        TextView thanks = (TextView) shownText(main, "Your order has been received. Thank you!");
        assertNotEquals(Color.WHITE, thanks.getCurrentTextColor());
        tap(main, "Orders");
        latestOrder(host);
        assertTrue(texts(host.top()), AppHost.visibleTexts(host.top()).containsAll(List.of("Take away", "$8,40")));
    }

    /** Job 53: a card added from the payment methods and picked there pays the order online; the order is placed as paid by card. */
    @Test
    @Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
    public void orderPaidOnlineWithASavedCard() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        approve(host, main);
        tap(main, "Choose");
        host.runUntil("the payment methods", 10_000, top -> shownText(top, "Add a new card") != null);
        tap(main, "Add a new card");
        Routes.addCard(host, "Daily", "4111111111111111");
        host.runUntil("the saved card", 10_000, top -> shownText(top, "411111******1111") != null);
        tap(main, "411111******1111");
        host.runUntil("the approval", 10_000, top -> shownText(top, "Place order") != null);
        shownView(main, R.id.checkboxOrderContract).performClick();
        tap(main, "Place order");
        open(host, CongratulationsDialog.class);
        tap(main, "Orders");
        latestOrder(host);
        assertTrue(texts(host.top()), AppHost.visibleTexts(host.top()).containsAll(List.of("$8,40", "Mobile payment")));
    }

    /** Basket rule: under the store's minimum order the approve button warns and the approval does not open; at the minimum it does. */
    @Test
    public void basketUnderTheMinimumOrderIsNotApproved() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Butter Croissant", "Blueberry Muffin");
        tap(main, "Approve");
        host.runUntil("the warning", 10_000, top -> shownText(top, "Add more items to reach the minimum order amount.") != null);
        assertNull(find(main, ApproveOrderFragment.class));
        tap(main, "OK");
        basketRow(main, "Blueberry Muffin").findViewById(R.id.imageViewPlus).performClick();
        host.runUntil("the minimum", 10_000, top -> shownText(top, "$8,00") != null);
        approve(host, main);
    }

    /** Job 51 from the approval: its distance sales link opens the order's contracts on that page. */
    @Test
    public void approvalLinkOpensTheDistanceSalesContract() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        basket(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        TextView link = approve(host, main).requireView().findViewById(R.id.textViewOrderContract);
        Spanned text = (Spanned) link.getText();
        text.getSpans(text.toString().indexOf("Distance sales"), text.length(), ClickableSpan.class)[0].onClick(link);
        OrderContractPagerFragment contracts = open(host, OrderContractPagerFragment.class);
        host.step();
        assertEquals(1, ((ViewPager) contracts.requireView().findViewById(R.id.viewPagerOrderContract)).getCurrentItem());
        for (Fragment page : contracts.getChildFragmentManager().getFragments()) {
            WebView web = page.requireView().findViewById(R.id.webViewOrderContract);
            String url = shadowOf(web).getLastLoadedUrl();
            // The web view's part: the page loads
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            if (((OrderContractFragment) page).orderContractType == OrderContractType.DISTANCE_SALES_CONTRACT)
                assertTrue(url, url.startsWith(AppHost.server.baseUrl() + "mobile-order/distance-sales-contract/"));
        }
        host.step();
    }

    /** A signed-in user orders at table 1 of the harbour store: "Order at my table" on the Order tab, its code read by the camera. */
    static MainActivity atTableOne(AppHost host) {
        MainActivity main = signedIn(host);
        Routes.tab(host, main, R.id.navigation_order_now);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Order at my table") != null);
        tap(main, "Order at my table");
        // The camera reads the code on table 1 of the harbour store
        open(host, QRScannerFragment.class).barcodeResult(new BarcodeResult(new Result("?tenantname=coffees&storeid=store-harbour&rvcid=101&posrvcid=101"
                + "&postablename=1&tableid=table-h1&postableid=501", null, null, BarcodeFormat.QR_CODE), null));
        return main;
    }

    /** Payment branch of a table order (its QR code read on the Order tab): only "continue without payment" is offered, and the approval asks for no time. */
    @Test
    public void tableOrderContinuesWithoutPayment() {
        AppHost host = new AppHost();
        MainActivity main = atTableOne(host);
        fill(host, main, "Blueberry Muffin", "Blueberry Muffin", "Blueberry Muffin");
        approve(host, main);
        assertNull(shownText(main, "Delivery time"));
        tap(main, "Choose");
        host.runUntil("the payment methods", 10_000, top -> shownText(top, "Continue without payment") != null);
        assertNull(shownText(main, "Cash"));
        tap(main, "Continue without payment");
        host.runUntil("the approval", 10_000, top -> shownText(top, "Place order") != null);
        assertTrue(texts(main), shownText(main, "Continue without payment") != null);
    }

    /** The basket's Approve button: the server opens the order check, and the approval shows. */
    static ApproveOrderFragment approve(AppHost host, MainActivity main) {
        tap(main, "Approve");
        host.runUntil("the approval", 10_000, top -> shownText(top, "Place order") != null);
        return find(main, ApproveOrderFragment.class);
    }


    /** On the approval: picks the payment row with this text, ticks the contracts and places the order, which the thanks dialog confirms. */
    static void place(AppHost host, MainActivity main, String method) {
        tap(main, "Choose");
        host.runUntil("the payment methods", 10_000, top -> shownText(top, method) != null);
        tap(main, method);
        host.runUntil("the approval", 10_000, top -> shownText(top, "Place order") != null);
        shownView(main, R.id.checkboxOrderContract).performClick();
        tap(main, "Place order");
        open(host, CongratulationsDialog.class);
    }

    /** The Orders tab (the thanks' Orders button opens it): its previous orders, the newest expanded. */
    static View latestOrder(AppHost host) {
        host.runUntil("the Orders tab", 20_000, top -> shownText(top, "Previous orders") != null);
        tap(host.top(), "Previous orders");
        host.runUntil("the order history", 20_000, top -> newest(top) != null);
        View newest = newest(host.top());
        RecyclerView list = (RecyclerView) row(newest).getParent();
        newest.performClick();
        host.step();
        return list.getChildAt(0);
    }

    static View newest(Activity top) {
        OrderHistoryFragment history = find(top, OrderHistoryFragment.class);
        RecyclerView list = history == null ? null : history.requireView().findViewById(R.id.recyclerViewOrderHistory);
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.layoutOrderHistory);
    }
}
