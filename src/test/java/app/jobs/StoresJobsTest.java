package app.jobs;

import static app.start.Routes.row;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.auth.AuthenticationFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.address.AddressListFragment;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchZoneFragment;
import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;
import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;

import app.start.AppHost;
import app.start.Routes;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 36-41 (how and where to order) from the Order tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoresJobsTest {
    @BeforeClass
    public static void startServer() {
        new StoresJobsTest().serverPerTest();
    }

    /** For each test, the seed's stores, but Millbrook closed all week: the list's open-only filter drops it at any hour. */
    @Before
    public void serverPerTest() {
        AppHost.startServer(seed -> {
            for (JsonElement store : seed.getAsJsonArray("stores"))
                if (store.getAsJsonObject().get("id").getAsString().equals("store-mill")) store.getAsJsonObject().addProperty("hours", "");
        });
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    /** The Order tab, where the phone allows its location and camera: the ways of ordering that the settings turn on. */
    static void orderTab(AppHost host, MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Routes.tab(host, main, R.id.navigation_order_now);
    }

    static <F extends Fragment> F shown(AppHost host, Class<F> screen) {
        host.runUntil(screen.getSimpleName(), 10_000, top -> Routes.find(top, screen) != null);
        return Routes.find(host.top(), screen);
    }

    /** Taps an item of the screen's toolbar menu. */
    static void menuItem(Fragment screen, int id) {
        Toolbar toolbar = screen.requireView().findViewById(R.id.viewToolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    /** Job 36: the Order tab offers the ways of ordering that the server's settings turn on, each opening its screen; a guest signs in before the addresses. */
    @Test
    public void chooseHowToOrder() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        orderTab(host, main);
        host.runUntil("the ways of ordering", 10_000, top -> AppHost.visibleTexts(top).containsAll(List.of("Deliver to my address", "Pick up in store", "Order at my table")));
        Routes.tap(main, "Order at my table");
        shown(host, QRScannerFragment.class);
        main.onBackPressed();
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Deliver to my address") != null);
        Routes.tap(main, "Deliver to my address");
        shown(host, AuthenticationFragment.class);
        main.onBackPressed();
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Pick up in store") != null);
        Routes.tap(main, "Pick up in store");
        shown(host, PickUpStoreMapFragment.class);

        // With pick-up alone in the server's settings, the tab opens the store map at once
        AppHost.startServer(seed -> {
            seed.getAsJsonObject("settings").addProperty("IsDeliveryEnable", false);
            seed.getAsJsonObject("settings").addProperty("IsTableOrder", false);
        });
        AppHost again = new AppHost();
        orderTab(again, Routes.start(again));
        shown(again, PickUpStoreMapFragment.class);
    }

    /** Job 37: the pick-up map shows the server's stores; the list filters to open stores (a new location fix keeps the filter), marks a favourite and opens a store's menu. */
    @Test
    public void pickUpStoreFromTheMapOrTheList() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        orderTab(host, main);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Pick up in store") != null);
        Routes.tap(main, "Pick up in store");
        PickUpStoreMapFragment map = shown(host, PickUpStoreMapFragment.class);
        // Play services hands the phone's position (by the harbour) to the app's location callback
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(41.0215);
        here.setLongitude(29.0050);
        map.getLocationManager().getLocationCallback().onLocationResult(LocationResult.create(List.of(here)));
        host.runUntil("the stores", 10_000, top -> AppHost.visibleTexts(top).containsAll(List.of("Brewline Harbour", "Brewline Hillcrest", "Brewline Millbrook")));

        menuItem(map, R.id.action_stores);
        PickUpStoreListFragment list = shown(host, PickUpStoreListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerViewPickUpStores);
        host.runUntil("the store list", 10_000, top -> rows.getAdapter().getItemCount() == 3);
        menuItem(list, R.id.action_favorites);
        host.step();
        List<String> open = AppHost.visibleTexts(main);
        assertTrue(open.toString(), !open.contains("Brewline Millbrook") && !open.contains("Closed now"));
        // The user walks on: a new fix reloads the list (the server answers at once), and the filter still holds
        android.location.Location further = new android.location.Location("fused");
        further.setLatitude(41.0300);
        further.setLongitude(29.0150);
        map.getLocationManager().getLocationCallback().onLocationResult(LocationResult.create(List.of(further)));
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end && shownText(main, "Brewline Millbrook") == null; ) host.step();
        open = AppHost.visibleTexts(main);
        assertTrue(open.toString(), !open.contains("Brewline Millbrook") && open.contains("Brewline Harbour"));
        menuItem(list, R.id.action_favorites);
        host.step();
        assertEquals(3, rows.getAdapter().getItemCount());

        View harbour = row(shownText(main, "Brewline Harbour"));
        harbour.findViewById(R.id.layoutFavorites).performClick();
        host.runUntil("the favourite", 10_000, top -> row(shownText(top, "Brewline Harbour")).findViewById(R.id.layoutFavorites).isSelected());
        row(shownText(main, "Brewline Harbour")).findViewById(R.id.buttonShowMenu).performClick();
        host.runUntil("the store's menu", 10_000, top -> Routes.find(top, StoreMenuFragment.class) != null && shownText(top, "Espresso") != null);
        assertTrue(AppHost.visibleTexts(main).contains("Brewline Harbour"));
    }

    /** Job 37 with Play services out of date: their dialog offers the update; back from it with OK, the map asks for the location and starts the location client. */
    @Test
    public void pickUpStoreOncePlayServicesAreUpdated() {
        AppHost host = new AppHost();
        AppHost.PlayServices.status = ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_order_now);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Pick up in store") != null);
        Routes.tap(main, "Pick up in store");
        PickUpStoreMapFragment map = shown(host, PickUpStoreMapFragment.class);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());
        // The user taps the dialog's button, updates Play services in the store and comes back
        update.findViewById(android.R.id.button1).performClick();
        host.step();
        AppHost.PlayServices.status = ConnectionResult.SUCCESS;
        shadowOf(main).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, null);
        host.step();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("no location permission asked", asked);
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
        // The user allows it: the location client connects
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        host.step();
        assertTrue(map.getLocationManager().getApiClient().isConnecting() || map.getLocationManager().getApiClient().isConnected());
    }

    /** Signs the seed's user in, then the Order tab's delivery: the user's addresses. */
    static MainActivity addressList(AppHost host) {
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        orderTab(host, main);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Deliver to my address") != null);
        Routes.tap(main, "Deliver to my address");
        shown(host, AddressListFragment.class);
        return main;
    }

    /** From the address list: a new address in Lakeside, with district and neighbourhood picked on the zone search, saved. */
    static void newAddress(AppHost host, MainActivity main, String label, String district, String quarter) {
        Routes.tap(main, "New address");
        NewAddressFragment form = shown(host, NewAddressFragment.class);
        for (String[] pick : new String[][] {{"City", "Lakeside"}, {"District", district}, {"Neighbourhood", quarter}}) {
            Routes.tap(main, pick[0]);
            host.runUntil("the zones", 10_000, top -> Routes.find(top, SearchZoneFragment.class) != null && shownText(top, pick[1]) != null);
            Routes.tap(main, pick[1]);
            host.runUntil("the form", 10_000, top -> Routes.find(top, NewAddressFragment.class) != null && shownText(top, pick[1]) != null);
        }
        Routes.type(form, R.id.editTextAddressName, label);
        Routes.type(form, R.id.editTextAddressDirections, "4 Summit Road");
        Routes.tap(main, "Save");
    }

    /** Job 38: the user's saved addresses are listed; one is swiped aside and deleted on the server, another chosen for delivery. */
    @Test
    public void chooseOrDeleteASavedAddress() {
        AppHost host = new AppHost();
        MainActivity main = addressList(host);
        for (String label : List.of("Home", "Work")) {
            newAddress(host, main, label, "Hillcrest", "Orchard");
            shown(host, DeliveryStoreListFragment.class);
            main.onBackPressed();
            shown(host, NewAddressFragment.class);
            main.onBackPressed();
            host.runUntil("the addresses", 10_000, top -> Routes.find(top, AddressListFragment.class) != null && shownText(top, label) != null);
        }
        View work = row(shownText(main, "Work"));
        Routes.swipe(work);
        work.findViewById(R.id.buttonDelete).performClick();
        host.runUntil("Work deleted", 10_000, top -> shownText(top, "Work") == null);
        Routes.tap(main, "Home");
        shown(host, DeliveryStoreListFragment.class);
        // The list comes from the server again
        main.onBackPressed();
        host.runUntil("the addresses", 10_000, top -> Routes.find(top, AddressListFragment.class) != null && shownText(top, "Home") != null);
        assertTrue(Routes.texts(main), shownText(main, "Work") == null);
    }

    /**
     * Job 39: the form is not saved without a neighbourhood; the zone search finds a district by its first letters; a new address served by one store is
     * saved and opens that store's menu, for delivery; Back comes to the form again, then to the list, which shows the address with its street line.
     */
    @Test
    public void addAnAddressWithTheZoneSearch() {
        AppHost host = new AppHost();
        MainActivity main = addressList(host);
        Routes.tap(main, "New address");
        shown(host, NewAddressFragment.class);
        Routes.tap(main, "Save");
        host.step();
        assertEquals("Required", String.valueOf(((TextView) shownView(main, R.id.textViewQuarter)).getError()));
        // The zone search finds a district by its first letters
        Routes.tap(main, "City");
        host.runUntil("the cities", 10_000, top -> shownText(top, "Lakeside") != null);
        Routes.tap(main, "Lakeside");
        host.runUntil("the form", 10_000, top -> Routes.find(top, NewAddressFragment.class) != null && shownText(top, "Lakeside") != null);
        Routes.tap(main, "District");
        SearchZoneFragment districts = shown(host, SearchZoneFragment.class);
        host.runUntil("the districts", 10_000, top -> shownText(top, "Harbour") != null);
        Routes.type(districts, R.id.editTextSearch, "Hill");
        host.runUntil("Hillcrest found", 10_000, top -> shownText(top, "Hillcrest") != null && shownText(top, "Harbour") == null);
        main.onBackPressed();
        shown(host, NewAddressFragment.class);
        main.onBackPressed();
        shown(host, AddressListFragment.class);

        newAddress(host, main, "Studio", "Harbour", "Pier");
        host.runUntil("the store's menu", 10_000, top -> Routes.find(top, StoreMenuFragment.class) != null && shownText(top, "Espresso") != null);
        // Harbour delivers in 30 minutes (its take-away orders are ready in 10)
        assertTrue(Routes.texts(main), AppHost.visibleTexts(main).containsAll(List.of("Brewline Harbour", "30 min")));
        main.onBackPressed();
        shown(host, NewAddressFragment.class);
        main.onBackPressed();
        host.runUntil("the saved address", 10_000, top -> shownText(top, "Studio") != null && shownText(top, "4 Summit Road, Pier, Harbour, Lakeside") != null);
    }

    /** Job 40: the stores that deliver to the address are listed; picking one opens its menu. */
    @Test
    public void chooseTheStoreThatDelivers() {
        AppHost host = new AppHost();
        MainActivity main = addressList(host);
        newAddress(host, main, "Office", "Hillcrest", "Orchard");
        shown(host, DeliveryStoreListFragment.class);
        host.runUntil("the stores", 10_000, top -> shownText(top, "Brewline Hillcrest") != null);
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Brewline Harbour") && !texts.contains("Brewline Millbrook"));
        Routes.tap(main, "Brewline Hillcrest");
        host.runUntil("the store's menu", 10_000, top -> Routes.find(top, StoreMenuFragment.class) != null && shownText(top, "Brewline Hillcrest") != null);
    }

    /** Job 41: a code without the store's ids is refused; scanning a table's QR code starts a table order at that table's store. */
    @Test
    public void startATableOrderByScanningTheQr() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        orderTab(host, main);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Order at my table") != null);
        Routes.tap(main, "Order at my table");
        QRScannerFragment scanner = shown(host, QRScannerFragment.class);
        scanner.barcodeResult(new BarcodeResult(new Result("?tenantname=coffees&rvcid=101&tableid=table-h5", null, null, BarcodeFormat.QR_CODE), null));
        host.step();
        assertEquals("This QR code is not valid.", ShadowToast.getTextOfLatestToast());
        // The camera reads the code on table 5 of the harbour store
        scanner.barcodeResult(new BarcodeResult(new Result("?tenantname=coffees&storeid=store-harbour&rvcid=101&posrvcid=101"
                + "&postablename=5&tableid=table-h5&postableid=505", null, null, BarcodeFormat.QR_CODE), null));
        host.runUntil("the table's menu", 10_000, top -> Routes.find(top, StoreMenuFragment.class) != null && shownText(top, "Espresso") != null);
        assertEquals("5", ((TextView) shownView(main, R.id.textViewTableName)).getText().toString());
    }
}
