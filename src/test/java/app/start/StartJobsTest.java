package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.dialog.AlertDialogFragment;
import app.dialog.FullScreenImageDialog;
import app.main.MainTab;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Jobs 1-4 from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    private static PreferenceStore store() {
        return new PreferenceStore(RuntimeEnvironment.getApplication());
    }

    /** Splash, then the main screen (closing the first-run tutorial if it shows). */
    private static MainActivity startApp(AppHost host) {
        host.launch(SplashActivity.class, null);
        return (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
    }

    /** Job 1: the splash loads the brand settings from the server and goes on to the main screen. */
    @Test
    public void splashLoadsTheSettingsAndOpensTheMainScreen() {
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, null);
        host.runUntil("the main screen", 30_000, top -> top instanceof MainActivity || top instanceof TutorialActivity);
        // The seed turns on table orders, which are off until the server's settings arrive
        assertTrue(store().getSettings().isTableOrderEnabled);
    }

    /** Job 2: the first main screen opens the tutorial once; pass walks its pages and closes it. */
    @Test
    public void tutorialShowsOnceAndPassClosesIt() {
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, null);
        TutorialActivity tutorial = (TutorialActivity) host.runUntil("the tutorial", 30_000, top -> top instanceof TutorialActivity);
        ViewPager pager = tutorial.findViewById(R.id.viewPagerTutorial);
        int pages = pager.getAdapter().getCount();
        assertEquals(3, pages);
        for (int i = 0; i < pages; i++) tutorial.findViewById(R.id.buttonPassTutorial).performClick();
        assertTrue(tutorial.isFinishing());
        host.runUntil("the main screen", 10_000, top -> top instanceof MainActivity);

        host.launch(MainActivity.class, null);
        host.step();
        assertFalse(host.top() instanceof TutorialActivity);
    }

    /** Job 3: a tab opens its own graph, EXTRA_TAB picks the first tab, back on home asks before leaving. */
    @Test
    public void tabsSwitchAndBackOnHomeAsksBeforeLeaving() {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        assertEquals(5, navigation.getMenu().size());

        navigation.setSelectedItemId(R.id.navigation_qr);
        host.step();
        FragmentManager fragments = main.getSupportFragmentManager();
        assertEquals(R.id.navigation_qr, navigation.getSelectedItemId());
        assertFalse(fragments.findFragmentByTag("bottomNavigation#2").isDetached());

        navigation.setSelectedItemId(R.id.navigation_home);
        host.step();
        main.onBackPressed();
        host.step();
        AlertDialogFragment exit = (AlertDialogFragment) fragments.findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        assertNotNull(exit);
        exit.positiveAction.invoke();
        assertTrue(main.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_TAB", MainTab.QR);
        MainActivity second = host.launch(MainActivity.class, intent);
        host.step();
        assertEquals(R.id.navigation_qr, ((BottomNavigationView) second.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** Job 4: the server's information note pops up once, sized to the screen. */
    @Test
    public void informationNotePopsUpOnce() {
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        host.runUntil("the information note", 10_000, top -> note(top) != null);
        String url = note(main).getArguments().getString("KEY_IMAGE_URL");
        assertTrue(url, url.startsWith(AppHost.server.baseUrl()) && url.contains("?width="));
        assertNotNull(store().preferences.getString(PreferenceKey.LAST_INFORMATION_NOTE.toString(), null));

        MainActivity again = host.launch(MainActivity.class, null);
        for (int i = 0; i < 25; i++) host.step();
        assertNull(note(again));
    }

    private static Fragment note(Activity activity) {
        if (!(activity instanceof MainActivity)) return null;
        return ((MainActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullScreenImageDialog).findFirst().orElse(null);
    }
}
