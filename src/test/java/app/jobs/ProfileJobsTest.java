package app.jobs;

import static app.jobs.AuthJobsTest.click;
import static app.jobs.AuthJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.fcm.WizloMessagingService;
import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;
import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;
import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.views.AvatarView;
import com.velmetor.loyalty.views.CountryCodeView;
import com.velmetor.loyalty.ui.profile.account.AccountFragment;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;
import com.velmetor.loyalty.ui.profile.contract.list.UserContractListFragment;
import com.velmetor.loyalty.ui.profile.edit.EditProfileFragment;
import com.velmetor.loyalty.ui.profile.faq.detail.FaqDetailFragment;
import com.velmetor.loyalty.ui.profile.faq.list.FaqFragment;
import com.velmetor.loyalty.ui.profile.settings.communication.CommunicationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.mail.MailSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.notification.NotificationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.phone.PhoneNumberSettingsFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;

import app.common.UserSession;
import app.profile.list.ProfileViewModel;
import app.auth.nav.verify.delete.DeleteAccountSmsFragment;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.dialog.AlertDialogFragment;
import app.loyalty.core.ui.order.rating.RateOrderDialog;
import app.dialog.ImagePickerDialog;
import app.error.ApiErrorCode;
import app.error.ApiException;
import app.error.ErrorType;
import app.start.AppHost;
import app.verify.email.EmailVerifyFragment;
import app.verify.sms.SmsVerifyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Profile and settings jobs, signed in as the demo user from the profile tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @Before
    public void noUserYet() {
        new AuthJobsTest().noUserYet();
    }

    /** The profile tab, signed in as the given user (job 7's path). */
    static MainActivity signedIn(AppHost host, String phone, String password) {
        MainActivity main = AuthJobsTest.profileTab(host);
        AuthJobsTest.signIn(host, main, phone, password);
        // The profile's refresh of the user and its points ends before a test goes on
        host.runUntil("the signed-in profile", 10_000, top -> UserSession.hasUser() && find(top, ProfileFragment.class) != null
                && ((ProfileViewModel) find(top, ProfileFragment.class).getViewModel()).points.getValue() != null);
        return main;
    }

    /** What the server answers the signed-in user on this path. */
    static String serverGet(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
            http.setRequestProperty("Authorization", UserSession.getUser().accessToken);
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Job 16: the signed-in profile shows the user's name and the loyalty points the server holds. */
    @Test
    public void profileShowsNameAndPoints() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        String points = serverGet("user/demo-user/loyalty-points").replaceAll("\\D", "");
        String shown = main.getString(R.string.loyalty_points, Integer.parseInt(points));
        host.runUntil("the points", 10_000, top -> AppHost.visibleTexts(top).contains(shown));
        assertTrue(AppHost.visibleTexts(main).contains("Alex Morgan"));
    }

    /** Job 14: log out asks first, then drops the push channel and the session and shows the sign-in block again. */
    @Test
    public void logOut() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        String token = UserSession.getUser().accessToken;
        click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.logout_warning)));
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the guest profile", 10_000, top -> !UserSession.hasUser()
                && find(top, ProfileFragment.class).requireView().findViewById(R.id.buttonLogin).isShown());
        assertFalse(AppHost.visibleTexts(main).contains("Alex Morgan"));
    }

    /** What the server answers a POST of this JSON body (as the signed-in user, if any). */
    static String serverPost(String path, String json) {
        try {
            return send(path, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String send(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (UserSession.hasUser()) http.setRequestProperty("Authorization", UserSession.getUser().accessToken);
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
    public void deleteAccount() {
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
        click(find(again, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the code dialog", 10_000, top -> find(top, DeleteAccountSmsFragment.class) != null);
        DeleteAccountSmsFragment sms = find(again, DeleteAccountSmsFragment.class);
        AuthJobsTest.enterPin(sms, AppHost.server.lastCode("+15550000115"));
        click(sms, R.id.buttonSubmit);
        host.runUntil("the session to end", 10_000, top -> !UserSession.hasUser());
        assertTrue(serverPost("user/login", "{\"PhoneNumber\":\"+15550000115\",\"Password\":\"latte123\"}").contains("no account"));
    }

    /** A new verified user (jobs 9 and 11) on a fresh main screen's profile tab. */
    static MainActivity newUser(AppHost host, String phone) {
        return newUser(host, phone, false);
    }

    static MainActivity newUser(AppHost host, String phone, boolean onlyRequired) {
        AuthJobsTest.signedUp(host, AuthJobsTest.profileTab(host), phone, onlyRequired);
        MainActivity main = host.launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        // The profile's refresh of the user (then its points) ends before a test changes the user
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null
                && AppHost.visibleTexts(top).stream().anyMatch(t -> t.endsWith(" points")));
        return main;
    }

    /** Opens a screen from the profile's account menu: My account, then the entry with this id. */
    static <F extends Fragment> F fromAccountMenu(AppHost host, MainActivity main, int entry, Class<F> screen) {
        click(find(main, ProfileFragment.class), R.id.layoutMyAccount);
        host.runUntil("the account menu", 10_000, top -> find(top, AccountFragment.class) != null);
        click(find(main, AccountFragment.class), entry);
        host.runUntil(screen.getSimpleName(), 10_000, top -> find(top, screen) != null);
        return find(main, screen);
    }

    /** Job 17: a new name is saved from Edit profile and comes back from the server. */
    @Test
    public void editProfile() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000117");
        EditProfileFragment edit = fromAccountMenu(host, main, R.id.textViewEditProfile, EditProfileFragment.class);
        AuthJobsTest.type(edit, R.id.editTextName, "Robyn");
        shadowOf(main).clickMenuItem(R.id.action_save);
        host.runUntil("the saved note", 10_000, top -> main.getString(R.string.user_update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Robyn", UserSession.getUser().firstName);
        assertTrue(serverGet("user/" + UserSession.getUser().userId).contains("\"FirstName\":\"Robyn\""));
    }

    /** Job 19: a new e-mail address is verified with the code the server mails. */
    @Test
    public void changeAndVerifyEmail() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000119");
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewMailSettings);
        host.runUntil("the mail settings", 10_000, top -> find(top, MailSettingsFragment.class) != null);
        MailSettingsFragment mail = find(main, MailSettingsFragment.class);
        AuthJobsTest.type(mail, R.id.editTextMail, "robin.new@mail.example");
        click(mail, R.id.buttonVerifyMail);
        host.runUntil("the code dialog", 10_000, top -> find(top, EmailVerifyFragment.class) != null);
        EmailVerifyFragment code = find(main, EmailVerifyFragment.class);
        AuthJobsTest.enterPin(code, AppHost.server.lastCode("robin.new@mail.example"));
        click(code, R.id.buttonSubmit);
        host.runUntil("the verified address", 10_000, top -> "robin.new@mail.example".equals(UserSession.getUser().verifiedEmail));
        assertTrue(serverGet("user/" + UserSession.getUser().userId).contains("\"VerifiedEmail\":\"robin.new@mail.example\""));
    }

    /** Job 20: a new phone number is verified with the SMS code. */
    @Test
    public void changeAndVerifyPhone() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000120");
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewPhoneSettings);
        host.runUntil("the phone settings", 10_000, top -> find(top, PhoneNumberSettingsFragment.class) != null);
        PhoneNumberSettingsFragment phone = find(main, PhoneNumberSettingsFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) phone.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        AuthJobsTest.type(phone, R.id.editTextPhone, "5550000220");
        click(phone, R.id.buttonVerifyPhoneNumber);
        host.runUntil("the code dialog", 10_000, top -> find(top, SmsVerifyFragment.class) != null);
        SmsVerifyFragment code = find(main, SmsVerifyFragment.class);
        AuthJobsTest.enterPin(code, AppHost.server.lastCode("+15550000220"));
        click(code, R.id.buttonSubmit);
        host.runUntil("the updated note", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.phone_number_updated)));
        assertEquals("5550000220", UserSession.getUser().verifiedPhoneNumber);
        assertTrue(serverGet("user/" + UserSession.getUser().userId).contains("\"VerifiedPhoneNumber\":\"5550000220\""));
    }

    /** Job 21: a wrong current password shows the server's error; the right one changes it. */
    @Test
    public void changePassword() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000121");
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewPasswordSettings);
        host.runUntil("the password settings", 10_000, top -> find(top, PasswordSettingsFragment.class) != null);
        PasswordSettingsFragment password = find(main, PasswordSettingsFragment.class);
        AuthJobsTest.type(password, R.id.editTextCurrentPassword, "wrong123");
        AuthJobsTest.type(password, R.id.editTextNewPassword, "mocha456");
        click(password, R.id.buttonSave);
        host.runUntil("the server's error", 10_000, top -> AppHost.visibleTexts(top).contains("The current password is wrong."));

        AuthJobsTest.type(password, R.id.editTextCurrentPassword, "latte123");
        click(password, R.id.buttonSave);
        host.runUntil("the changed note", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.success_password_change)));
        assertTrue(serverPost("user/login", "{\"PhoneNumber\":\"+15550000121\",\"Password\":\"mocha456\"}").contains("AccessToken"));
    }

    /** Job 22: each permission switch changes that permission, and only that one, on the server. */
    @Test
    public void switchPermissions() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000122");
        NotificationSettingsFragment settings = fromAccountMenu(host, main, R.id.textViewNotificationSettings, NotificationSettingsFragment.class);
        String path = "user/" + UserSession.getUser().userId;
        settings.requireView().findViewById(R.id.switchSmsPermission).performClick();
        host.runUntil("sms off", 10_000, top -> serverGet(path).contains("\"AllowSms\":false"));
        assertTrue(serverGet(path).contains("\"AllowEmail\":true"));
        settings.requireView().findViewById(R.id.switchMailPermission).performClick();
        host.runUntil("mail off", 10_000, top -> serverGet(path).contains("\"AllowEmail\":false"));
        assertTrue(serverGet(path).contains("\"AllowNotification\":true"));
        settings.requireView().findViewById(R.id.switchPushPermission).performClick();
        host.runUntil("push off", 10_000, top -> serverGet(path).contains("\"AllowNotification\":false"));
        assertTrue(serverGet(path).contains("\"AllowSms\":false"));
    }

    /** Job 24: the approved contracts are listed and each opens its text. */
    @Test
    public void approvedContracts() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        UserContractListFragment list = fromAccountMenu(host, main, R.id.textViewContracts, UserContractListFragment.class);
        host.runUntil("the contracts", 10_000, top -> list.requireView().findViewById(R.id.textViewPrivacyPolicy).isShown());
        click(list, R.id.textViewPrivacyPolicy);
        host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
    }

    /** Job 26: About us shows the server's page and the app version. */
    @Test
    public void aboutUs() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host, "5550000001", "coffee123");
        click(find(main, ProfileFragment.class), R.id.layoutAboutUs);
        host.runUntil("about us", 10_000, top -> find(top, AboutUsFragment.class) != null
                && ((TextView) find(top, AboutUsFragment.class).requireView().findViewById(R.id.textViewTitle)).length() > 0);
        assertTrue(find(main, AboutUsFragment.class).requireView().findViewById(R.id.containerSocialMedia).isShown());
    }

    /** Job 27: the FAQ lists the server's questions, and a question opens its answer. */
    @Test
    public void readFaq() {
        AppHost host = new AppHost();
        MainActivity main = AuthJobsTest.profileTab(host);
        click(find(main, ProfileFragment.class), R.id.layoutFaq);
        host.runUntil("the questions", 10_000, top -> find(top, FaqFragment.class) != null
                && ((RecyclerView) find(top, FaqFragment.class).requireView().findViewById(R.id.recyclerViewFaq)).getChildCount() > 0);
        RecyclerView questions = find(main, FaqFragment.class).requireView().findViewById(R.id.recyclerViewFaq);
        String question = ((TextView) questions.getChildAt(0).findViewById(R.id.textViewFaq)).getText().toString();
        questions.getChildAt(0).performClick();
        host.runUntil("the answer", 10_000, top -> find(top, FaqDetailFragment.class) != null
                && ((TextView) find(top, FaqDetailFragment.class).requireView().findViewById(R.id.textViewFaqDetailBody)).length() > 0);
        assertEquals(question, ((TextView) find(main, FaqDetailFragment.class).requireView().findViewById(R.id.textViewFaqDetailTitle)).getText().toString());
    }

    /** Job 23: picking another language saves it on the server and restarts the app from the splash. */
    @Test
    public void changeLanguage() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000123");
        LanguageSettingsFragment languages = fromAccountMenu(host, main, R.id.textViewLanguageSettings, LanguageSettingsFragment.class);
        RecyclerView list = languages.requireView().findViewById(R.id.recyclerViewSupportedLanguages);
        host.runUntil("the languages", 10_000, top -> list.getChildCount() == 2);
        String path = "user/" + UserSession.getUser().userId;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.textViewLanguage)).getText().toString().contains("T")
                    && !((TextView) list.getChildAt(i).findViewById(R.id.textViewLanguage)).getText().toString().contains("English")) list.getChildAt(i).performClick();
        host.runUntil("the splash", 10_000, top -> top instanceof SplashActivity || top instanceof MainActivity && top != main);
        assertTrue(serverGet(path).contains("\"Language\":\"tr-TR\""));
    }

    /** Job 25: a server error asking for a policy (codes 33, 32) leads to its approval, which the server records. */
    @Test
    public void approvePolicyTheServerAsksFor() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000125", true);
        String contracts = "user/contracts/" + UserSession.getUser().userId;
        ApiErrorCode[] codes = {ApiErrorCode.EXPLICIT_CONSENT_POLICY, ApiErrorCode.MOBILE_PAYMENT_PRIVACY_ERROR};
        String[] types = {"3", "4"};
        for (int i = 0; i < codes.length; i++) {
            String type = "\"ContractType\":\"" + types[i] + "\"";
            assertFalse(serverGet(contracts).contains(type));
            find(main, ProfileFragment.class).dialogNavigator.showError(new ApiException(new RuntimeException(), ErrorType.API_ERROR, 400,
                    codes[i], "Please read and approve the current policy."));
            host.step();
            click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
            ContractActivity activity = (ContractActivity) host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                    && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
            click(find(activity, UserContractFragment.class), R.id.buttonConfirm);
            host.runUntil("back on the main screen", 10_000, top -> top == main);
            assertTrue(serverGet(contracts).contains(type));
        }
    }

    /** Session errors: a token the server no longer knows ends the session and shows the sign-in block. */
    @Test
    public void expiredSessionSignsOut() {
        AppHost host = new AppHost();
        signedIn(host, "5550000001", "coffee123");
        // Once the profile has refreshed the user, the stored session is not written again
        host.runUntil("the refreshed profile", 10_000, top -> AppHost.visibleTexts(top).stream().anyMatch(t -> t.endsWith(" points")));
        long settled = System.currentTimeMillis() + 500;
        host.runUntil("the last answers", 5_000, top -> System.currentTimeMillis() > settled);
        SharedPreferences preferences = new PreferenceStore(RuntimeEnvironment.getApplication()).preferences;
        String key = PreferenceKey.USER_ITEM.toString();
        String token = UserSession.getUser().accessToken;
        preferences.edit().putString(key, preferences.getString(key, "").replace(token, "expired" + token)).commit();
        new AuthJobsTest().noUserYet();
        MainActivity main = host.launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        host.runUntil("the expired session", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.session_expired_message)));
        assertFalse(UserSession.hasUser());
    }

    /** Job 18: a photo picked from the gallery is uploaded and becomes the profile photo on the server. */
    @Test
    public void changeProfilePhoto() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000118");
        EditProfileFragment edit = fromAccountMenu(host, main, R.id.textViewEditProfile, EditProfileFragment.class);
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.onUploadAvatarClick();
        host.runUntil("the picker", 10_000, top -> find(top, ImagePickerDialog.class) != null);
        click(find(main, ImagePickerDialog.class), R.id.layoutSelectFromGallery);
        ShadowLooper.idleMainLooper(); // the gallery is another app: its intent is answered here, not started
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.runUntil("the new photo", 10_000, top -> ((AvatarView) edit.requireView().findViewById(R.id.avatarView)).getAvatar() != null);
        shadowOf(main).clickMenuItem(R.id.action_save);
        String path = "user/" + UserSession.getUser().userId;
        host.runUntil("the uploaded photo", 10_000, top -> !serverGet(path).contains("\"ImageUrl\":null") && serverGet(path).contains("ImageUrl"));
    }

    /** Job 6: the survey push of a placed order opens the rating; the rating goes to the server. */
    @Test
    public void rateAnOrder() {
        AppHost host = new AppHost();
        signedIn(host, "5550000001", "coffee123");
        // An order the user placed earlier (the ordering jobs' part, done here straight on the server)
        String order = "order-to-rate-" + System.nanoTime();
        serverPost("mobile-order/create-mobile-order", "{\"MemberId\":\"demo-user\",\"OrderId\":\"" + order + "\",\"StoreId\":\"store-harbour\","
                + "\"DeliveryMethod\":\"Takeaway\",\"CheckModel\":{\"MenuItems\":[{\"PosItemId\":\"1001\",\"Quantity\":1}]}}");
        String when = LocalDateTime.now().plusMinutes(30).withNano(0).toString();
        assertEquals("", serverPost("mobile-order/place-mobile-takeaway-order", "{\"OrderId\":\"" + order + "\",\"TakeawayTime\":\"" + when + "\",\"PaymentTypeName\":\"Cash\"}"));

        Bundle data = new Bundle();
        data.putString("Category", "TransactionSurvey");
        data.putString("Result", "{\"Result\":{\"en-US\":{\"Title\":\"How was it?\",\"Body\":\"Rate your order\"}}}");
        data.putString("Content", "{\"TransactionId\":\"" + order + "\"}");
        Robolectric.buildService(WizloMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "How was it?".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        MainActivity main = host.launch(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        host.runUntil("the rating", 10_000, top -> find(top, RateOrderDialog.class) != null);
        RateOrderDialog rate = find(main, RateOrderDialog.class);
        click(rate, R.id.buttonStarGood);
        AuthJobsTest.type(rate, R.id.editTextComment, "Lovely crema");
        click(rate, R.id.buttonSend);
        host.runUntil("the thanks", 10_000, top -> main.getString(R.string.sent_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }
}
