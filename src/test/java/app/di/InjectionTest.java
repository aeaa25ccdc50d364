/*
 * Launches the main activity under Robolectric with a paused main looper and checks what the app's
 * component injected. The activity and the home fragment must hold the component's own view-model
 * factory, and the activity its preference store. The remaining injected fields must be set, and
 * each view model must be of the expected type. The server is started once before the tests, and
 * AppHost.end runs after each one.
 */
package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.velmetor.loyalty.ui.home.HomeFragment;
import com.velmetor.loyalty.ui.main.MainActivity;

import app.home.HomeViewModel;
import app.main.MainViewModel;
import app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The hand-written component reaches an activity and a fragment through Hilt's managers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InjectionTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @Test
    public void mainActivityAndHomeFragmentAreInjectedAndGetTheirViewModelsFromTheFactory() {
        // The result of p() is cast to AppComponent, and the identity checks below compare against
        // this instance's fields.
        AppComponent component = (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
        AppHost host = new AppHost();
        MainActivity main = host.launch(MainActivity.class, null);
        // With the looper paused, queued main-thread work waits for the host, so it steps before
        // any injected field is read.
        host.step();

        assertSame(component.viewModelFactory, main.viewModelFactory);
        assertSame(component.preferenceStore, main.localStorage);
        assertNotNull(main.navigator);
        assertNotNull(main.permissionManager);
        assertNotNull(main.appConfig);
        assertTrue(main.viewModel instanceof MainViewModel);

        // The home fragment sits in the child manager of the bottom-navigation host tagged with
        // index 0. Its primary navigation fragment is the shown destination.
        Fragment host0 = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
        HomeFragment home = (HomeFragment) host0.getChildFragmentManager().getPrimaryNavigationFragment();
        assertSame(component.viewModelFactory, home.viewModelFactory);
        assertNotNull(home.dialogNavigator);
        assertNotNull(home.tabNavigationController);
        HomeViewModel viewModel = (HomeViewModel) home.viewModel;
        // The view model and its use cases share one holder, so clearing it disposes their calls
        assertSame(viewModel.disposableContainer, viewModel.getCoupons.disposableContainer);
    }
}
