package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.cart.CartStore;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.order.model.DeliveryMethod;
import app.start.AppHost;
import app.store.hours.Store;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs 42-45 and 48: the store menu, from the Order-now tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class MenuJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    private static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** The fragment shown by the Order-now tab's nav host. */
    private static Fragment orderTabScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        return host == null || host.getChildFragmentManager().getPrimaryNavigationFragment() == null ? null
                : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Splash, main screen, the Order-now tab (delivery method); then what the pick-up store screen
     * does when a store is tapped: take-away order, the store chosen, on to the store menu.
     */
    private static StoreMenuFragment openStoreMenu(AppHost host) {
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_now);
        host.runUntil("the delivery methods", 10_000, top -> orderTabScreen(main) != null);
        CartStore cart = component().cartStore;
        cart.setOrderType(DeliveryMethod.TAKE_AWAY);
        List<Store> stores = component().storeRepository.getNearbyStores(new LatLng(41.02, 29.0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        Store harbour = stores.stream().filter(s -> s.name.equals("Brewline Harbour")).findFirst().get();
        cart.setMinimumOrder(harbour);
        NavHostFragment.findNavController(orderTabScreen(main)).navigate(R.id.action_store_menu, new Bundle());
        try { host.runUntil("the store menu", 10_000, top -> orderTabScreen(main) instanceof StoreMenuFragment
                && AppHost.visibleTexts(top).contains("Espresso")); } catch (AssertionError e) { dump(orderTabScreen(main), ""); throw e; }
        return (StoreMenuFragment) orderTabScreen(main);
    }

    static void dump(Fragment f, String ind) {
        android.view.View v = f.getView();
        androidx.recyclerview.widget.RecyclerView rv = v == null ? null : v.findViewById(R.id.recyclerViewStoreMenu);
        System.out.println("DUMP " + ind + f + " view=" + (v == null ? null : v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown())
            + (rv == null ? "" : " rv=" + rv.getWidth() + "x" + rv.getHeight() + " vis=" + rv.getVisibility() + " adapter=" + rv.getAdapter() + " n=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount()));
        if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) dump(c, ind + "  ");
    }

    /** Job 42: the store menu shows the store, its menu groups as tabs and the first group's items. */
    @Test
    public void browseTheStoreMenu() {
        AppHost host = new AppHost();
        StoreMenuFragment menu = openStoreMenu(host);
        List<String> texts = AppHost.visibleTexts(host.top());
        System.out.println("MENU " + texts);
        assertTrue(texts.toString(), texts.contains("Brewline Harbour"));
        assertTrue(texts.toString(), texts.contains("Espresso"));
    }
}
