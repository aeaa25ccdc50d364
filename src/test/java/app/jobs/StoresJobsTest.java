package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.deliverymethod.DeliveryMethodFragment;
import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 36-41 (how and where to order) from the order-now tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = StoresJobsTest.PlayServices.class)
public class StoresJobsTest {
    /** The phone has Google Play services (the Robolectric host has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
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
        host.step();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment && !f.isDetached()) return (NavHostFragment) f;
        throw new AssertionError("no order tab");
    }

    static <F extends Fragment> F shown(AppHost host, NavHostFragment tab, Class<F> type) {
        host.runUntil(type.getSimpleName(), 10_000, top -> type.isInstance(tab.getChildFragmentManager().getPrimaryNavigationFragment()));
        return type.cast(tab.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** The user answers the system's location question with "don't allow". */
    static void denyLocation(MainActivity main) {
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }

    static String texts(Activity activity) {
        return String.join(" | ", AppHost.visibleTexts(activity));
    }

    @Test
    public void explore() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        NavHostFragment tab = orderTab(host, main);
        DeliveryMethodFragment methods = shown(host, tab, DeliveryMethodFragment.class);
        System.out.println("[36] " + texts(main));
        methods.getView().findViewById(R.id.buttonPickUpInStore).performClick();
        denyLocation(main);
        PickUpStoreMapFragment map = shown(host, tab, PickUpStoreMapFragment.class);
        for (int i = 0; i < 50; i++) { host.step(); Thread.sleep(20); }
        System.out.println("[37] " + texts(main));
        shadowOf(main).clickMenuItem(R.id.action_stores);
        denyLocation(main);
        com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment list = shown(host, tab, com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment.class);
        for (int i = 0; i < 50; i++) { host.step(); Thread.sleep(20); }
        System.out.println("[37 list] " + texts(main));
        shadowOf(main).clickMenuItem(R.id.action_favorites);
        host.step();
        System.out.println("[37 open] " + texts(main));
        androidx.recyclerview.widget.RecyclerView rv = list.getView().findViewById(R.id.recyclerViewPickUpStores);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutFavorites).performClick();
        for (int i = 0; i < 20; i++) { host.step(); Thread.sleep(20); }
        System.out.println("[37 fav] " + rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutFavorites).isSelected());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonShowMenu).performClick();
        for (int i = 0; i < 20; i++) { host.step(); Thread.sleep(20); }
        System.out.println("[37 menu] " + tab.getNavController().getCurrentDestination());
    }
}
