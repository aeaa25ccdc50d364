package app.jobs;

import static app.jobs.AuthJobsTest.click;
import static app.jobs.AuthJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.fcm.WizloMessagingService;
import com.velmetor.loyalty.ui.profile.account.AccountFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;

import app.common.UserSession;
import app.auth.nav.verify.delete.DeleteAccountSmsFragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** What the server answers a POST of this JSON body (no session). */
    static String serverPost(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Job 5: a push the server sends becomes a notification, and tapping it opens the app on its message. */
    @Test
    public void openPushNotification() {
        AppHost host = new AppHost();
        AuthJobsTest.profileTab(host);
        Bundle data = new Bundle();
        data.putString("Category", "General");
        data.putString("Result", "{\"Result\":{\"en-US\":{\"Title\":\"Happy hour\",\"Body\":\"Two lattes for one until six\"}}}");
        Robolectric.buildService(WizloMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> WizloMessagingService.CHANNEL_ID.equals(n.getChannelId())).findFirst().get();
        assertEquals("Happy hour", notification.extras.getString(Notification.EXTRA_TITLE));

        host.launch(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        host.runUntil("the message", 10_000, top -> AppHost.visibleTexts(top).contains("Two lattes for one until six"));
    }

    /** Job 15: a user deletes the account with the SMS code; the session ends and the server no longer knows the number. */
    @Test
    public void deleteAccount() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = AuthJobsTest.profileTab(host);
        AuthJobsTest.signedUp(host, main, "5550000115");
        host.launch(MainActivity.class, null);
        MainActivity again = (MainActivity) host.top();
        ((BottomNavigationView) again.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null);
        click(find(again, ProfileFragment.class), R.id.layoutMyAccount);
        host.runUntil("the account menu", 10_000, top -> find(top, AccountFragment.class) != null);
        click(find(again, AccountFragment.class), R.id.textViewDeleteMyAccount);
        host.runUntil("the warning", 10_000, top -> AppHost.visibleTexts(top).contains(again.getString(R.string.account_delete_warning_message)));
        find(again, AlertDialogFragment.class).positiveAction.invoke();
        host.runUntil("the code dialog", 10_000, top -> find(top, DeleteAccountSmsFragment.class) != null);
        DeleteAccountSmsFragment sms = find(again, DeleteAccountSmsFragment.class);
        AuthJobsTest.enterPin(sms, AppHost.server.lastCode("+15550000115"));
        click(sms, R.id.buttonSubmit);
        host.runUntil("the session to end", 10_000, top -> !UserSession.hasUser());
        assertTrue(serverPost("user/login", "{\"PhoneNumber\":\"+15550000115\",\"Password\":\"latte123\"}").contains("no account"));
    }
}
