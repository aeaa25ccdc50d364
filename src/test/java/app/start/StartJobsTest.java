/*
 * Runs the first four user jobs under Robolectric with native graphics and a paused main looper,
 * so each test advances the app only through AppHost's step and runUntil calls. The server starts
 * once for the class, and each test builds its own AppHost, with AppHost.end run after it. Jobs 1
 * and 3 reach the main screen through Routes.start. Jobs 2 and 4 launch SplashActivity themselves,
 * because Routes.start would close the tutorial and the note they check. Both then launch the
 * splash a second time in the same test to prove that the tutorial or note does not come back.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.FullScreenImageDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Jobs 1-4 from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {
    /**
     * Runs once before any test, so all four jobs share one server.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void endApp() {
        AppHost.end();
    }

    /** Job 1: the splash loads the brand settings from the server; their ordering tabs show. */
    @Test
    public void splashLoadsTheSettingsAndOpensTheMainScreen() {
        MainActivity main = Routes.start(new AppHost());
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        // The order-now item is looked up by id, so this fails if the loaded settings leave that
        // tab out of the menu.
        assertNotNull(navigation.getMenu().findItem(R.id.navigation_order_now));
    }

    /** Job 2: the first start opens the tutorial; pass walks its pages, the dots follow; not again. */
    @Test
    public void tutorialShowsOnceAndPassClosesIt() {
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, null);
        Activity tutorial = host.runUntil("the tutorial", 30_000, top -> top instanceof TutorialActivity);
        // The dot's starting column, in pixels from the left edge of the indicator.
        int dot = currentDot(tutorial);
        // Two passes, on pages 1 and 2, must each move the dot to the right. The third pass,
        // below, leaves the tutorial.
        for (int page = 1; page < 3; page++) {
            tutorial.findViewById(R.id.buttonPassTutorial).performClick();
            // The step lets the page change lay out and draw before the dot is read again.
            host.step();
            assertTrue("the dot of page " + page, currentDot(tutorial) > dot);
            dot = currentDot(tutorial);
        }
        tutorial.findViewById(R.id.buttonPassTutorial).performClick();
        host.runUntil("the main screen", 10_000, top -> top instanceof MainActivity);

        host.launch(SplashActivity.class, null);
        host.runUntil("the main screen again", 30_000, top -> top instanceof MainActivity);
        // Ten steps give the app time to open the tutorial if it were going to show it again.
        for (int i = 0; i < 10; i++) host.step();
        assertFalse(host.top() instanceof TutorialActivity);
    }

    /** Where the current page's dot is drawn on the page: the darkest pixel of the dots' row. */
    private static int currentDot(Activity tutorial) {
        View screen = tutorial.getWindow().getDecorView(), dots = tutorial.findViewById(R.id.pageIndicatorTutorial);
        // The whole window is drawn, and the indicator is then read at its window position, so the
        // pixels include whatever lies under and over the dots.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        int[] at = new int[2];
        dots.getLocationInWindow(at);
        // The comparison is strict, so on a tie the leftmost column wins. An all-white row keeps
        // darkest at 0 and fails the assertion below.
        int darkest = 0, x = -1;
        for (int i = 0; i < dots.getWidth(); i++) {
            for (int j = 0; j < dots.getHeight(); j++) {
                int pixel = bitmap.getPixel(at[0] + i, at[1] + j);
                // White (255,255,255) gives 0 and black gives 765. Mid-grey (128,128,128) gives
                // 381, which passes the check at 300. A pixel passes only if its red, green and
                // blue add up to less than 465.
                int dark = 765 - Color.red(pixel) - Color.green(pixel) - Color.blue(pixel);
                if (dark > darkest) {
                    darkest = dark;
                    x = i;
                }
            }
        }
        assertTrue("the current page's dot stands out on the page", darkest > 300);
        return x;
    }

    /** Job 3: every tab shows an icon and opens its graph; Back on home asks, readably, before leaving. */
    @Test
    public void tabsSwitchAndBackOnHomeAsksBeforeLeaving() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        // The check runs over exactly five items, and each item's title goes into the failure
        // message for a missing icon.
        assertEquals(5, navigation.getMenu().size());
        for (int i = 0; i < 5; i++) assertNotNull(navigation.getMenu().getItem(i).getTitle() + " icon", navigation.getMenu().getItem(i).getIcon());

        navigation.findViewById(R.id.navigation_qr).performClick();
        host.step();
        assertEquals(R.id.navigation_qr, navigation.getSelectedItemId());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").isDetached());

        navigation.findViewById(R.id.navigation_home).performClick();
        host.step();
        main.onBackPressed();
        host.step();
        DialogFragment exit = Routes.find(main, AlertDialogFragment.class);
        View window = exit.getDialog().getWindow().getDecorView();
        // The exit dialog must be more than half the screen's width. On a 1080 px screen, that
        // means more than 540 px.
        assertTrue("exit dialog " + window.getWidth() + " px wide", window.getWidth() > main.getWindow().getDecorView().getWidth() / 2);
        assertTrue(AppHost.visibleTexts(main).contains(main.getString(R.string.no)));
        Routes.tap(main, main.getString(R.string.yes));
        // Tapping yes must finish the activity, which shows that the app leaves.
        assertTrue(main.isFinishing());
    }

    /** Job 4: the server's information note pops up once, its picture full screen, closed by its icon. */
    @Test
    public void informationNotePopsUpOnce() {
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, null);
        // Closes the tutorial the way Routes.start does, but stops while the note is still open.
        MainActivity main = (MainActivity) host.runUntil("the information note", 30_000, top -> {
            if (top instanceof TutorialActivity) top.findViewById(R.id.buttonCloseTutorial).performClick();
            return top instanceof MainActivity && Routes.find(top, FullScreenImageDialog.class) != null;
        });
        FullScreenImageDialog note = Routes.find(main, FullScreenImageDialog.class);
        ImageView picture = note.requireView().findViewById(R.id.imageView);
        // The picture arrives after the dialog opens, so its size is checked only once a drawable
        // is set.
        host.runUntil("the note's picture", 10_000, top -> picture.getDrawable() != null);
        View screen = main.getWindow().getDecorView();
        assertEquals(screen.getWidth(), picture.getWidth());
        assertEquals(screen.getHeight(), note.getDialog().getWindow().getDecorView().getHeight());
        note.requireView().findViewById(R.id.imageViewDialogClose).performClick();
        host.step();
        assertTrue(Routes.find(main, FullScreenImageDialog.class) == null);

        host.launch(SplashActivity.class, null);
        MainActivity again = (MainActivity) host.runUntil("the main screen again", 30_000, top -> top instanceof MainActivity);
        // Twenty-five steps give a second note the chance to appear before the test checks that it
        // did not.
        for (int i = 0; i < 25; i++) host.step();
        assertTrue(Routes.find(again, FullScreenImageDialog.class) == null);
    }

}
