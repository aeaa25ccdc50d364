package app.start;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start command: {@code mvn -q test -Dtest=AppLauncher}. Starts the stand-in server, launches
 * the app from SplashActivity, closes the first-run tutorial and the information note as a user
 * would, waits until the home tab shows the server's data, then prints the texts on the screen and
 * writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        Routes.start(host);
        System.out.println("[start] SplashActivity; the tutorial and the server's information note closed as a user closes them");
        Activity screen = host.runUntil("the home tab's data", 30_000, AppLauncher::homeShowsData);
        System.out.println("[start] " + screen.getClass().getSimpleName() + ", home tab:");
        for (String text : AppHost.visibleTexts(screen)) System.out.println("  " + text);
        AppHost.screenshot(screen, "target/screenshot.png");
        System.out.println("[start] screenshot: target/screenshot.png");
    }

    /** The home tab's carousels came from the server and are laid out. */
    static boolean homeShowsData(Activity main) {
        View carousels = main.findViewById(R.id.recyclerViewCarousel);
        return carousels instanceof RecyclerView && carousels.isShown() && ((RecyclerView) carousels).getChildCount() > 0;
    }
}
