package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;
import com.velmetor.loyalty.ui.order.basket.BasketFragment;
import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;
import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;
import com.velmetor.loyalty.ui.profile.coupons.MyCouponsFragment;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;
import app.account.usecase.RegisterAccount;
import app.cart.CartStore;
import app.cart.model.PagedResult;
import app.di.AppComponent;
import app.error.ApiException;
import app.order.approve.contract.DistanceSalesContractSpan;
import app.ordercontract.ui.OrderContractFragment;
import app.order2.OrderContractType;
import androidx.viewpager.widget.ViewPager;
import app.dialog.CongratulationsDialog;
import app.dialog.DateTimePickerDialog;
import app.di.BaseApplication;
import app.loyalty.core.domain.repository.account.usecase.LoginUseCase;
import app.order.basket.OrderHistoryItem;
import app.order.basket.QrTableItem;
import app.order.basket.TableProductItem;
import app.order.model.DeliveryMethod;
import app.payment.type.model.PaymentMethodKind;
import app.start.AppHost;
import io.reactivex.Single;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

    static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** Splash, then the main screen (closing the first-run tutorial), signed in as the demo user. */
    static MainActivity startSignedIn(AppHost host) {
        // The user lets the table page use the camera when asked; a device has an Android id,
        // Robolectric's has none until one is set
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
        get(new LoginUseCase(component().userRepository)
                .buildUseCase(new RegisterAccount.RegisterParams("+1", "5550000001", "coffee123")));
        return main;
    }

    /** The app's calls go out on a background thread, as its use cases send them. */
    @SuppressWarnings("unchecked")
    static <T> T get(Single<?> single) {
        return (T) single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** A take-away order at the store with items found by the store menu's search, as the menu leaves it. */
    static CartStore fillBasket(String storeId, Object... nameAndQuantity) {
        AppComponent c = component();
        CartStore cart = c.cartStore;
        cart.setDeliveryMethod(DeliveryMethod.TAKE_AWAY);
        cart.setStore(get(c.storeRepository.getStore(storeId, "102")));
        for (int i = 0; i < nameAndQuantity.length; i += 2) {
            PagedResult<TableProductItem> found = get(c.orderRepository.loadOrderItems((String) nameAndQuantity[i], 1));
            cart.addItem(found.results.get(0), (Integer) nameAndQuantity[i + 1]);
        }
        return cart;
    }

    /** The Order-now tab's navigation host, where the basket and the approval screens open. */
    static NavHostFragment orderTab(AppHost host, MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_now);
        host.step();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment && !f.isDetached()) return (NavHostFragment) f;
        throw new AssertionError("no order tab");
    }

    static <F extends Fragment> F shown(AppHost host, NavHostFragment tab, Class<F> type) {
        host.runUntil(type.getSimpleName(), 10_000, top -> type.isInstance(tab.getChildFragmentManager().getPrimaryNavigationFragment()));
        return type.cast(tab.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    static String texts(Activity activity) {
        return String.join(" | ", AppHost.visibleTexts(activity));
    }

    /** Job 46: the basket lists the items and total; plus, minus and remove change the order. */
    @Test
    public void basketShowsAndEditsTheOrder() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 1);
        NavHostFragment tab = orderTab(host, main);
        tab.getNavController().navigate(R.id.action_basket);
        BasketFragment basket = shown(host, tab, BasketFragment.class);
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("Butter Croissant") && screen.contains("Blueberry Muffin") && screen.contains("$7,60"));

        RecyclerView list = basket.getView().findViewById(R.id.recyclerViewBasket);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewPlus).performClick();
        host.step();
        assertEquals(10.4, cart.state.getTotalPrice(), 0.001);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewMinus).performClick();
        host.step();
        screen = texts(main);
        assertEquals(8.0, cart.state.getTotalPrice(), 0.001);
        assertTrue(screen, screen.contains("$8,00"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete).performClick();
        host.step();
        screen = texts(main);
        assertEquals(1, cart.state.basketItems.size());
        assertTrue(screen, !screen.contains("Butter Croissant") && screen.contains("$5,60"));
    }

    /** Opens the basket from the Order-now tab and approves it, as the approve button does. */
    static ApproveOrderFragment approveBasket(AppHost host, NavHostFragment tab) {
        tab.getNavController().navigate(R.id.action_basket);
        BasketFragment basket = shown(host, tab, BasketFragment.class);
        basket.getView().findViewById(R.id.layoutApproveBasket).performClick();
        ApproveOrderFragment approve = shown(host, tab, ApproveOrderFragment.class);
        host.step();
        return approve;
    }

    static <F extends Fragment> F dialog(AppHost host, Fragment owner, Class<F> type) {
        host.runUntil(type.getSimpleName(), 10_000, top -> find(owner.getParentFragmentManager(), type) != null);
        return find(owner.getParentFragmentManager(), type);
    }

    static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Job 49: approving the basket opens the check on the server and the summary with store, earliest time and total; a later time and the note go into the order. */
    @Test
    public void approvalShowsTheSummaryAndTakesTimeAndNote() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 2);
        ApproveOrderFragment approve = approveBasket(host, orderTab(host, main));
        String screen = texts(main);
        assertTrue(screen, screen.contains("Brewline Harbour") && screen.contains("$10,40"));
        assertNotNull(cart.state.orderId);
        Date earliest = cart.state.deliveryTime;
        assertNotNull(earliest);

        approve.getView().findViewById(R.id.layoutDeliveryTime).performClick();
        DateTimePickerDialog picker = dialog(host, approve, DateTimePickerDialog.class);
        host.step();
        Date later = new Date(earliest.getTime() + 60 * 60_000L);
        ((SingleDateAndTimePicker) picker.getView().findViewById(R.id.dateTimePicker)).setDefaultDate(later);
        picker.getView().findViewById(R.id.buttonOk).performClick();
        host.step();
        assertEquals(later.getTime() / 60_000, cart.state.deliveryTime.getTime() / 60_000);

        ((EditText) approve.getView().findViewById(R.id.editTextAddNote)).setText("No sugar, please");
        approve.getView().findViewById(R.id.textViewApproveOrder).performClick();
        host.step();
        assertEquals("No sugar, please", cart.state.notes);
        screen = texts(main);
        assertTrue(screen, screen.contains("Choose a payment method."));
    }

    /** Opens the payment methods from the approval and picks the row with the given text. */
    static void choosePayment(AppHost host, NavHostFragment tab, ApproveOrderFragment approve, String method) {
        approve.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        PaymentMethodSelectionFragment methods = shown(host, tab, PaymentMethodSelectionFragment.class);
        host.runUntil("the payment methods", 10_000, top -> AppHost.visibleTexts(top).contains(method));
        RecyclerView list = methods.getView().findViewById(R.id.recyclerViewPaymentMethods);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && method.equals(((TextView) row).getText().toString())) row.performClick();
        }
        shown(host, tab, ApproveOrderFragment.class);
        host.step();
    }

    /** Job 50: the payment methods list the store's types under the till label; the one picked shows on the approval. */
    @Test
    public void paymentMethodIsChosenFromTheStoresTypes() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 4);
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = approveBasket(host, tab);
        approve.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        shown(host, tab, PaymentMethodSelectionFragment.class);
        host.runUntil("the payment methods", 10_000, top -> AppHost.visibleTexts(top).contains("Meal voucher"));
        String screen = texts(main);
        assertTrue(screen, screen.contains("Cash") && screen.contains("Card on delivery"));
        tab.getNavController().popBackStack();
        host.step();

        choosePayment(host, tab, shown(host, tab, ApproveOrderFragment.class), "Meal voucher");
        assertEquals("Meal voucher", cart.state.paymentMethod.name);
        screen = texts(main);
        assertTrue(screen, screen.contains("Meal voucher"));
    }

    /** Approves a filled basket, picks the payment row, ticks the contracts and places the order. */
    static ApproveOrderFragment placeOrder(AppHost host, MainActivity main, String method) {
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = approveBasket(host, tab);
        choosePayment(host, tab, approve, method);
        approve = shown(host, tab, ApproveOrderFragment.class);
        ((CheckBox) approve.getView().findViewById(R.id.checkboxOrderContract)).setChecked(true);
        approve.getView().findViewById(R.id.textViewApproveOrder).performClick();
        return approve;
    }

    /** Job 52: placing the order paid at the till thanks the user, and its button opens the order history with the order. */
    @Test
    public void orderPaidAtTheTillIsPlaced() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        fillBasket("store-harbour", "Muffin", 3);
        ApproveOrderFragment approve = placeOrder(host, main, "Cash");
        CongratulationsDialog thanks = dialog(host, approve, CongratulationsDialog.class);
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("Your order has been received. Thank you!"));

        thanks.getView().findViewById(R.id.buttonBottom).performClick();
        MainActivity history = (MainActivity) host.runUntil("the order history", 20_000, top -> top != main && top instanceof MainActivity
                && AppHost.visibleTexts(top).contains("Received"));
        screen = texts(history);
        assertEquals(R.id.navigation_order_history, ((BottomNavigationView) history.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        assertTrue(screen, screen.contains("Take away") && screen.contains("$8,40"));
    }

    /**
     * A card the signed-in user saved earlier on the wallet host (no 3-D Secure step), as the wallet's own API
     * takes it, with the mobile payment policy approved through the app's call for it.
     */
    static void savedCard(String number) throws Exception {
        get(component().userRepository.setAnalyticsEnabled(true).toSingleDefault(true));
        wallet("addCard", "\"cardNo\":\"" + number + "\",\"expireMonth\":\"12\",\"expireYear\":\"2030\",\"cvv\":\"123\","
                + "\"cardOwnerName\":\"Alex Morgan\",\"currency\":\"USD\",\"is3D\":\"false\"");
    }

    /** One call to the wallet host's API for the demo user. */
    static void wallet(String call, String fields) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "api/wallet/" + call).openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"customerId\":\"demo-user\"," + fields + "}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** Opens the approval, picks the saved card shown as this masked number, and returns to the approval. */
    static ApproveOrderFragment payWithSavedCard(AppHost host, NavHostFragment tab, String masked) {
        ApproveOrderFragment approve = approveBasket(host, tab);
        approve.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        PaymentMethodSelectionFragment methods = shown(host, tab, PaymentMethodSelectionFragment.class);
        RecyclerView cards = methods.getView().findViewById(R.id.recyclerViewCreditCards);
        host.runUntil("the saved card", 10_000, top -> AppHost.visibleTexts(top).contains(masked));
        for (int i = 0; i < cards.getChildCount(); i++)
            if (textsOf(cards.getChildAt(i)).contains(masked)) cards.getChildAt(i).performClick();
        return shown(host, tab, ApproveOrderFragment.class);
    }

    /** Job 53: paying online with a saved card charges the card on the wallet, then places the order as paid. */
    @Test
    public void orderPaidOnlineWithASavedCard() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        savedCard("4111111111111111");
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 2);
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = payWithSavedCard(host, tab, "411111******1111");
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("411111******1111"));

        ((CheckBox) approve.getView().findViewById(R.id.checkboxOrderContract)).setChecked(true);
        approve.getView().findViewById(R.id.textViewApproveOrder).performClick();
        dialog(host, approve, CongratulationsDialog.class);
        PagedResult<OrderHistoryItem> orders = get(component().orderRepository.getOrderHistory(1));
        assertEquals("Mobile payment", orders.results.get(0).getPaymentMethod());
        assertEquals(10.4, orders.results.get(0).getTotalAmount(), 0.001);
    }

    /** Job 47: a coupon picked from the basket's coupon list is applied by the server's check and shows with its discount; removing it restores the total. */
    @Test
    public void couponIsAppliedAndRemovedInTheBasket() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 2);
        NavHostFragment tab = orderTab(host, main);
        tab.getNavController().navigate(R.id.action_basket);
        BasketFragment basket = shown(host, tab, BasketFragment.class);
        basket.getView().findViewById(R.id.layoutUseCoupon).performClick();
        MyCouponsFragment coupons = shown(host, tab, MyCouponsFragment.class);
        host.runUntil("the basket's coupons", 10_000, top -> AppHost.visibleTexts(top).contains("One dollar off a pastry"));
        RecyclerView list = coupons.getView().findViewById(R.id.recyclerViewCoupons);
        for (int i = 0; i < list.getChildCount(); i++)
            if (textsOf(list.getChildAt(i)).contains("One dollar off a pastry")) list.getChildAt(i).performClick();

        basket = shown(host, tab, BasketFragment.class);
        host.runUntil("the discount", 10_000, top -> cart.state.totalDiscount > 0 && texts(main).contains("$9,40"));
        String screen = texts(main);
        assertEquals(1.0, cart.state.totalDiscount, 0.001);
        assertTrue(screen, screen.contains("One dollar off a pastry") && screen.contains("$10,40") && screen.contains("$1,00") && screen.contains("$9,40"));

        basket.getView().findViewById(R.id.imageViewUseCoupon).performClick();
        host.step();
        assertEquals(null, cart.state.coupon);
        assertEquals(0.0, cart.state.totalDiscount, 0.001);
        screen = texts(main);
        assertTrue(screen, screen.contains("Use a coupon") && !screen.contains("$9,40"));
    }

    /** Basket rule: under the store's minimum order the approve button warns and opens no order check; at the minimum it goes on. */
    @Test
    public void basketUnderTheMinimumOrderIsNotApproved() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 1);
        NavHostFragment tab = orderTab(host, main);
        tab.getNavController().navigate(R.id.action_basket);
        BasketFragment basket = shown(host, tab, BasketFragment.class);
        basket.getView().findViewById(R.id.layoutApproveBasket).performClick();
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("Minimum not reached") && screen.contains("Add more items to reach the minimum order amount."));
        assertEquals(null, cart.state.orderId);

        RecyclerView list = basket.getView().findViewById(R.id.recyclerViewBasket);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewPlus).performClick();
        basket.getView().findViewById(R.id.layoutApproveBasket).performClick();
        shown(host, tab, ApproveOrderFragment.class);
        assertNotNull(cart.state.orderId);
    }

    /** Declined card: when the wallet refuses the card, its message is shown and the order is not placed. */
    @Test
    public void declinedCardLeavesTheOrderUnplaced() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        savedCard("4012888888881881");
        CartStore cart = fillBasket("store-harbour", "Muffin", 3);
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = payWithSavedCard(host, tab, "401288******1881");
        // The card is removed from the wallet (on another device) before the order is paid
        wallet("deleteCard", "\"ccTokenId\":\"" + approve.selectedCard.creditCardTokenId + "\"");

        ((CheckBox) approve.getView().findViewById(R.id.checkboxOrderContract)).setChecked(true);
        approve.getView().findViewById(R.id.textViewApproveOrder).performClick();
        host.runUntil("the wallet's refusal", 10_000, top -> AppHost.visibleTexts(top).contains("The card was not found."));
        PagedResult<OrderHistoryItem> orders = get(component().orderRepository.getOrderHistory(1));
        for (OrderHistoryItem order : orders.results) assertTrue(order.id + " was placed", !order.id.equals(cart.state.orderId));
    }

    /** Job 51 from the approval: the distance sales link opens the contracts on that page, for the order being approved. */
    @Test
    public void approvalLinkOpensTheDistanceSalesContract() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Muffin", 3);
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = approveBasket(host, tab);
        TextView text = approve.getView().findViewById(R.id.textViewOrderContract);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), DistanceSalesContractSpan.class)[0].onClick(text);
        OrderContractPagerFragment contracts = shown(host, tab, OrderContractPagerFragment.class);
        host.step();
        assertEquals(1, ((ViewPager) contracts.getView().findViewById(R.id.viewPagerOrderContract)).getCurrentItem());
        OrderContractFragment distanceSales = null;
        for (Fragment page : contracts.getChildFragmentManager().getFragments())
            if (((OrderContractFragment) page).orderContractType == OrderContractType.DISTANCE_SALES_CONTRACT) distanceSales = (OrderContractFragment) page;
        WebView page = distanceSales.getView().findViewById(R.id.webViewOrderContract);
        assertEquals(AppHost.server.baseUrl() + "mobile-order/distance-sales-contract/" + cart.state.orderId, Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** Payment branch of a table order: only "continue without payment" is offered, and it comes back to the approval, which asks for no time. */
    @Test
    public void tableOrderContinuesWithoutPayment() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 4);
        cart.state.qrTable = new QrTableItem("1", "table-h1", "501", "9001", "101");
        cart.setDeliveryMethod(DeliveryMethod.DINE_IN);
        NavHostFragment tab = orderTab(host, main);
        ApproveOrderFragment approve = approveBasket(host, tab);
        assertTrue(texts(main), !AppHost.visibleTexts(main).contains("Delivery time"));
        approve.getView().findViewById(R.id.layoutPaymentMethod).performClick();
        PaymentMethodSelectionFragment methods = shown(host, tab, PaymentMethodSelectionFragment.class);
        host.step();
        String screen = texts(main);
        assertTrue(screen, screen.contains("Continue without payment") && !screen.contains("Cash"));
        methods.getView().findViewById(R.id.textViewContinueWithoutPayment).performClick();
        shown(host, tab, ApproveOrderFragment.class);
        host.step();
        assertEquals(PaymentMethodKind.ELSE, cart.state.paymentMethod.status);
        assertTrue(texts(main), AppHost.visibleTexts(main).contains("Continue without payment"));
    }

    /** Basket rule: emptying the basket of an opened order check cancels the check on the server and leaves the basket. */
    @Test
    public void emptiedBasketCancelsTheOrderCheck() {
        AppHost host = new AppHost();
        MainActivity main = startSignedIn(host);
        CartStore cart = fillBasket("store-harbour", "Croissant", 2, "Muffin", 2);
        NavHostFragment tab = orderTab(host, main);
        approveBasket(host, tab);
        String check = cart.state.orderId;
        tab.getNavController().popBackStack();
        BasketFragment basket = shown(host, tab, BasketFragment.class);
        host.step();
        RecyclerView list = basket.getView().findViewById(R.id.recyclerViewBasket);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buttonDelete).performClick();
        host.step();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete).performClick();
        host.runUntil("the basket to close", 10_000, top -> !(tab.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BasketFragment));
        assertEquals(null, cart.state.orderId);

        fillBasket("store-harbour", "Croissant", 4);
        cart.state.orderId = check;
        try {
            get(component().orderRepository.submitPayment(cart.state).toSingleDefault(true));
            throw new AssertionError("the check " + check + " is still open");
        } catch (ApiException e) {
            assertEquals("There is no open order " + check + ".", e.message);
        }
    }
}
