package app.jobs;

import static app.jobs.AuthJobsTest.click;
import static app.jobs.AuthJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;

import app.common.UserSession;
import app.dialog.AlertDialogFragment;
import app.start.AppHost;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Profile and settings jobs, signed in as the demo user from the profile tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void noUserYet() {
        new AuthJobsTest().noUserYet();
    }

    /** The profile tab, signed in as the given user (job 7's path). */
    static MainActivity signedIn(AppHost host, String phone, String password) {
        MainActivity main = AuthJobsTest.profileTab(host);
        AuthJobsTest.signIn(host, main, phone, password);
        host.runUntil("the signed-in profile", 10_000, top -> UserSession.hasUser() && find(top, ProfileFragment.class) != null);
        return main;
    }

    /** What the server answers the signed-in user on this path. */
    static String serverGet(String path) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
        http.setRequestProperty("Authorization", UserSession.getUser().accessToken);
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Job 16: the signed-in profile shows the user's name and the loyalty points the server holds. */
    @Test
    public void profileShowsNameAndPoints() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        String points = serverGet("user/demo-user/loyalty-points").replaceAll("\\D", "");
        String shown = main.getString(R.string.loyalty_points, Integer.parseInt(points));
        host.runUntil("the points", 10_000, top -> AppHost.visibleTexts(top).contains(shown));
        assertTrue(AppHost.visibleTexts(main).contains("Alex Morgan"));
    }

    /** Job 14: log out asks first, then drops the push channel and the session and shows the sign-in block again. */
    @Test
    public void logOut() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        String token = UserSession.getUser().accessToken;
        click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.logout_warning)));
        find(main, AlertDialogFragment.class).positiveAction.invoke();
        host.runUntil("the guest profile", 10_000, top -> !UserSession.hasUser()
                && find(top, ProfileFragment.class).requireView().findViewById(R.id.buttonLogin).isShown());
        assertFalse(AppHost.visibleTexts(main).contains("Alex Morgan"));
    }
}

