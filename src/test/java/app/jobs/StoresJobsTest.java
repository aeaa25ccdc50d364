package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.address.AddressListFragment;
import com.velmetor.loyalty.ui.order.deliverymethod.DeliveryMethodFragment;
import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchZoneFragment;
import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;
import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.account.usecase.RegisterAccount;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.loyalty.core.domain.repository.account.usecase.LoginUseCase;
import app.order.model.DeliveryMethod;
import app.start.AppHost;

import geo.repository.model.Location;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Jobs 36-41 (how and where to order) from the order-now tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoresJobsTest {
    /** The seed's stores, but Millbrook closed all week: the list's open-only filter drops it at any hour. */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer(seed -> {
            for (JsonElement store : seed.getAsJsonArray("stores"))
                if (store.getAsJsonObject().get("id").getAsString().equals("store-mill")) store.getAsJsonObject().addProperty("hours", "");
        });
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @After
    public void allWaysOfOrderingBackOn() throws Exception {
        setting("IsDeliveryEnable", true);
        setting("IsTableOrder", true);
    }

    /** Changes one of the server's brand settings in memory, before the app loads them. */
    static void setting(String key, boolean value) throws Exception {
        Field seed = Server.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(AppHost.server)).getAsJsonObject("settings").addProperty(key, value);
    }

    static MainActivity startApp(AppHost host) {
        host.launch(SplashActivity.class, null);
        return (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
    }

    static NavHostFragment orderTab(AppHost host, MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_now);
        denyLocation(main);
        host.step();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment && !f.isDetached()) return (NavHostFragment) f;
        throw new AssertionError("no order tab");
    }

    /** The user answers the system's location question, if it is asked, with "don't allow". */
    static void denyLocation(MainActivity main) {
        ShadowLooper.idleMainLooper();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (asked == null || asked.getComponent() != null) return;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }

    static String texts(Activity activity) {
        return String.join(" | ", AppHost.visibleTexts(activity));
    }

    static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** Signs the demo user in through the app's login use case, as the sign-in screen does. */
    static void signIn() {
        // A phone has a device id; Robolectric's has none until one is set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        new LoginUseCase(component().userRepository)
                .buildUseCase(new RegisterAccount.RegisterParams("+1", "5550000001", "coffee123"))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Taps the row or button that shows this text (its nearest clickable holder). */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void settle(AppHost host) throws InterruptedException {
        for (int i = 0; i < 30; i++) { denyLocation((MainActivity) host.top()); host.step(); Thread.sleep(20); }
    }

    static Fragment screen(NavHostFragment tab) {
        return tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Steps the app (answering a location question with "don't allow") until the tab shows this screen. */
    static <F extends Fragment> F open(AppHost host, NavHostFragment tab, Class<F> type) throws InterruptedException {
        for (int i = 0; i < 300 && !type.isInstance(screen(tab)); i++) {
            denyLocation((MainActivity) host.top());
            host.step();
            Thread.sleep(20);
        }
        assertTrue(type.getSimpleName() + " expected, on screen: " + screen(tab), type.isInstance(screen(tab)));
        settle(host);
        return type.cast(screen(tab));
    }

    /** Taps an item of the screen's toolbar menu. */
    static void menuItem(Fragment screen, int id) {
        Toolbar toolbar = screen.requireView().findViewById(R.id.viewToolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    /** Job 36: the order-now tab offers the ways of ordering that the server's settings turn on, each opening its screen. */
    @Test
    public void orderNowOffersTheWaysOfOrdering() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        NavHostFragment tab = orderTab(host, main);
        open(host, tab, DeliveryMethodFragment.class);
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("Deliver to my address", "Pick up in store", "Order at my table")));
        tap(main, "Order at my table");
        open(host, tab, QRScannerFragment.class);
        main.onBackPressed();
        open(host, tab, DeliveryMethodFragment.class);
        tap(main, "Pick up in store");
        open(host, tab, PickUpStoreMapFragment.class);
    }

    /** Job 36: the brand's settings decide: without table orders its button is gone; with pick-up alone the tab opens the store map. */
    @Test
    public void theSettingsDecideTheWaysOfOrdering() throws Exception {
        setting("IsTableOrder", false);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        open(host, orderTab(host, main), DeliveryMethodFragment.class);
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Deliver to my address", "Pick up in store")) && !texts.contains("Order at my table"));

        setting("IsDeliveryEnable", false);
        AppHost again = new AppHost();
        MainActivity second = startApp(again);
        open(again, orderTab(again, second), PickUpStoreMapFragment.class);
    }

    /** Job 37: the pick-up map pages through the server's stores; the list filters to open stores, marks a favourite and opens a store's menu. */
    @Test
    public void pickUpStoreFromTheMapOrTheList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        NavHostFragment tab = orderTab(host, main);
        open(host, tab, DeliveryMethodFragment.class);
        tap(main, "Pick up in store");
        PickUpStoreMapFragment map = open(host, tab, PickUpStoreMapFragment.class);
        // Play services hands the phone's position (by the harbour) to the app's location callback
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(41.0215);
        here.setLongitude(29.0050);
        map.getLocationManager().getLocationCallback().onLocationResult(LocationResult.create(List.of(here)));
        settle(host);
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("Brewline Harbour", "Brewline Hillcrest", "Brewline Millbrook")));

        menuItem(map, R.id.action_stores);
        PickUpStoreListFragment list = open(host, tab, PickUpStoreListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerViewPickUpStores);
        assertEquals(3, rows.getAdapter().getItemCount());
        menuItem(list, R.id.action_favorites);
        host.step();
        List<String> open = AppHost.visibleTexts(main);
        assertTrue(open.toString(), !open.contains("Brewline Millbrook") && !open.contains("Closed now"));
        menuItem(list, R.id.action_favorites);
        host.step();
        assertEquals(3, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutFavorites).performClick();
        settle(host);
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutFavorites).isSelected());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonShowMenu).performClick();
        settle(host);
        assertEquals(R.id.store_menu, tab.getNavController().getCurrentDestination().getId());
        assertEquals("store-harbour", component().cartStore.state.selectedStore.storeId);
    }

    /** The demo user's saved addresses, as the server lists them to the app. */
    static List<AddressItem> savedAddresses() {
        return component().orderRepository.getAddresses().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Saves an address in a quarter of the seed's zones (Lakeside / Hillcrest / Orchard), as the address form does. */
    static AddressItem saveAddress(String label) {
        Location city = new Location(10, "Lakeside", new ArrayList<>());
        Location district = new Location(1020, "Hillcrest", new ArrayList<>());
        Location quarter = new Location(102001, "Orchard", new ArrayList<>());
        AddressItem address = new AddressItem(UUID.randomUUID().toString(), label, "Orchard, Hillcrest, Lakeside", 102001, "12 Apple Lane", "", city, district, quarter);
        component().orderRepository.saveAddress(address, true).subscribeOn(Schedulers.io()).blockingAwait();
        return address;
    }

    static AddressListFragment addressList(AppHost host, MainActivity main, NavHostFragment tab) throws Exception {
        open(host, tab, DeliveryMethodFragment.class);
        tap(main, "Deliver to my address");
        return open(host, tab, AddressListFragment.class);
    }

    /** Job 38: the signed-in user's saved addresses are listed; one is deleted on the server, another picked for delivery. */
    @Test
    public void chooseOrDeleteASavedAddress() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        signIn();
        saveAddress("Home");
        AddressItem work = saveAddress("Work");
        NavHostFragment tab = orderTab(host, main);
        AddressListFragment list = addressList(host, main, tab);
        assertTrue(texts(main), AppHost.visibleTexts(main).containsAll(List.of("Home", "Work")));

        RecyclerView rows = list.requireView().findViewById(R.id.recyclerViewAddresses);
        View workRow = find(rows, "Work");
        while (workRow.getParent() != rows) workRow = (View) workRow.getParent();
        workRow.findViewById(R.id.buttonDelete).performClick();
        settle(host);
        assertFalse(texts(main), AppHost.visibleTexts(main).contains("Work"));
        assertTrue(savedAddresses().stream().noneMatch(a -> a.id.equals(work.id)));

        tap(main, "Home");
        open(host, tab, DeliveryStoreListFragment.class);
        assertEquals("Home", component().cartStore.state.selectedAddress.addressLabel);
        assertEquals(DeliveryMethod.DELIVERY, component().cartStore.state.deliveryMethod);
    }

    /** Job 39: a new address is put together on the form, with city, district and neighbourhood picked on the zone search, and saved. */
    @Test
    public void addAnAddressWithTheZoneSearch() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        signIn();
        NavHostFragment tab = orderTab(host, main);
        addressList(host, main, tab);
        tap(main, "New address");
        open(host, tab, NewAddressFragment.class);
        String[][] picks = {{"City", "Lakeside"}, {"District", "Hillcrest"}, {"Neighbourhood", "Orchard"}};
        for (String[] pick : picks) {
            tap(main, pick[0]);
            open(host, tab, SearchZoneFragment.class);
            tap(main, pick[1]);
            open(host, tab, NewAddressFragment.class);
        }
        ((TextView) main.findViewById(R.id.editTextAddressName)).setText("Studio");
        ((TextView) main.findViewById(R.id.editTextAddressDirections)).setText("4 Summit Road");
        tap(main, "Save");
        open(host, tab, DeliveryStoreListFragment.class);
        AddressItem saved = savedAddresses().stream().filter(a -> a.addressLabel.equals("Studio")).findFirst().orElseThrow();
        assertEquals("4 Summit Road", saved.addressLine);
        assertEquals(Integer.valueOf(102001), saved.extraLocation.id);
    }

    /** Job 40: the stores that deliver to the chosen address are listed; picking one opens its menu. */
    @Test
    public void chooseTheStoreThatDelivers() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        signIn();
        saveAddress("Office");
        NavHostFragment tab = orderTab(host, main);
        addressList(host, main, tab);
        tap(main, "Office");
        open(host, tab, DeliveryStoreListFragment.class);
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Brewline Harbour", "Brewline Hillcrest")) && !texts.contains("Brewline Millbrook"));
        tap(main, "Brewline Hillcrest");
        settle(host);
        assertEquals(R.id.store_menu, tab.getNavController().getCurrentDestination().getId());
        assertEquals("store-hill", component().cartStore.state.selectedStore.storeId);
    }

    /** Job 41: scanning a table's QR code starts a dine-in order at that table's store. */
    @Test
    public void startATableOrderByScanningTheQr() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        NavHostFragment tab = orderTab(host, main);
        open(host, tab, DeliveryMethodFragment.class);
        tap(main, "Order at my table");
        QRScannerFragment scanner = open(host, tab, QRScannerFragment.class);
        // The camera reads the code on table 5 of the harbour store
        scanner.barcodeResult(new BarcodeResult(new Result("?tenantname=coffees&storeid=store-harbour&rvcid=101&posrvcid=101"
                + "&postablename=5&tableid=table-h5&postableid=505", null, null, BarcodeFormat.QR_CODE), null));
        settle(host);
        assertEquals(R.id.store_menu, tab.getNavController().getCurrentDestination().getId());
        assertEquals(DeliveryMethod.DINE_IN, component().cartStore.state.deliveryMethod);
        assertEquals("store-harbour", component().cartStore.state.selectedStore.storeId);
    }

    /** Job 41: a code without the store's ids is refused with a message, and no table order starts. */
    @Test
    public void aQrCodeWithoutTheStoreIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        NavHostFragment tab = orderTab(host, main);
        open(host, tab, DeliveryMethodFragment.class);
        tap(main, "Order at my table");
        QRScannerFragment scanner = open(host, tab, QRScannerFragment.class);
        scanner.barcodeResult(new BarcodeResult(new Result("?tenantname=coffees&rvcid=101&tableid=table-h5", null, null, BarcodeFormat.QR_CODE), null));
        settle(host);
        assertEquals("This QR code is not valid.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.qr_scanner, tab.getNavController().getCurrentDestination().getId());
        assertNull(component().cartStore.state.qrTable);
    }

    /** Job 39: the form is not saved without a neighbourhood, and says so on the field. */
    @Test
    public void anAddressNeedsItsNeighbourhood() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        signIn();
        NavHostFragment tab = orderTab(host, main);
        addressList(host, main, tab);
        tap(main, "New address");
        open(host, tab, NewAddressFragment.class);
        ((TextView) main.findViewById(R.id.editTextAddressName)).setText("Nowhere");
        ((TextView) main.findViewById(R.id.editTextAddressDirections)).setText("1 Lost Lane");
        tap(main, "Save");
        settle(host);
        assertEquals("Required", String.valueOf(((TextView) main.findViewById(R.id.textViewQuarter)).getError()));
        assertTrue(savedAddresses().stream().noneMatch(a -> a.addressLabel.equals("Nowhere")));
    }
}
