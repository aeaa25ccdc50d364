package app.jobs;

import static app.start.Routes.click;
import static app.start.Routes.find;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static app.start.Routes.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.fcm.WizloMessagingService;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;
import com.velmetor.loyalty.ui.profile.account.AccountFragment;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;
import com.velmetor.loyalty.ui.profile.contract.list.UserContractListFragment;
import com.velmetor.loyalty.ui.profile.edit.EditProfileFragment;
import com.velmetor.loyalty.ui.profile.faq.detail.FaqDetailFragment;
import com.velmetor.loyalty.ui.profile.faq.list.FaqFragment;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.profile.settings.communication.CommunicationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.mail.MailSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.notification.NotificationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.phone.PhoneNumberSettingsFragment;
import com.velmetor.loyalty.views.AvatarView;
import com.velmetor.loyalty.views.CountryCodeView;

import app.auth.nav.verify.delete.DeleteAccountSmsFragment;
import app.dialog.AlertDialogFragment;
import app.dialog.ImagePickerDialog;
import app.loyalty.core.ui.order.rating.RateOrderDialog;
import app.start.AppHost;
import app.start.Routes;
import app.verify.email.EmailVerifyFragment;
import app.verify.sms.SmsVerifyFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Profile and settings jobs from the profile tab, as the demo user, the class's user or a user of the test's own. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
public class ProfileJobsTest {
    /** The test input: the privacy policy is a consent of its own, which a new user may leave unticked. */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer(seed -> {
            JsonArray form = seed.getAsJsonArray("registrationForm");
            form.get(0).getAsJsonObject().addProperty("text", "I have read and accept the User Agreement #TERMS#.");
            JsonObject privacy = new JsonObject();
            privacy.addProperty("text", "I have read the Privacy Policy #PRIVACY#.");
            form.add(privacy);
        });
    }

    static final PrintStream STDOUT = System.out;

    @After
    public void endApp() {
        AppHost.end();
        System.setOut(STDOUT);
        FirebaseStandIn.failing = false;
    }

    /** The extras of the system's answer to a permission question (PackageManager's, hidden from apps). */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** The class's user (Robin Lee, latte123), whose changes the other tests don't read. */
    private static final String PHONE = "5550000117";
    private static boolean signedUp;

    /** The class's user on the profile tab: signed up by the first test that needs them, signed in by the others. */
    static MainActivity classUser(AppHost host) {
        MainActivity main = Routes.start(host);
        if (signedUp) Routes.signIn(host, main, PHONE, "latte123");
        else Routes.signUp(host, main, PHONE, false);
        signedUp = true;
        return profile(host, main);
    }

    /** A new user of the test's own (Robin Lee, latte123) on the profile tab. */
    static MainActivity newUser(AppHost host, String phone, boolean onlyRequired) {
        MainActivity main = Routes.start(host);
        Routes.signUp(host, main, phone, onlyRequired);
        return profile(host, main);
    }

    /** The demo user of the seed (Alex Morgan) on the profile tab. */
    static MainActivity demoUser(AppHost host) {
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        return profile(host, main);
    }

    /** The profile tab, once its refresh of the user and the points has ended. */
    static MainActivity profile(AppHost host, MainActivity main) {
        Routes.tab(host, main, R.id.navigation_profile);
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

    /** The server's answer to a request (with the session token given, if any). */
    static String http(String method, String path, String token, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) http.setRequestProperty("Authorization", token);
            if (json != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String login(String phone, String password) {
        return http("POST", "user/login", null, "{\"PhoneNumber\":\"+1" + phone + "\",\"Password\":\"" + password + "\"}");
    }

    /** What the server answers the user on this path ({id}: theirs), signed in over HTTP as on another phone. */
    static String serverGet(String phone, String password, String path) {
        JsonObject session = JsonParser.parseString(login(phone, password)).getAsJsonObject();
        return http("GET", path.replace("{id}", session.getAsJsonObject("User").get("Id").getAsString()), session.get("AccessToken").getAsString(), null);
    }

    /** The stand-in server's log (what it prints) from here to the end of the test. */
    static ByteArrayOutputStream serverLog() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(STDOUT, true) {
            @Override
            public void write(byte[] bytes, int offset, int length) {
                log.write(bytes, offset, length);
                super.write(bytes, offset, length);
            }
        });
        return log;
    }

    /** Places a take-away order of four espressos (the store's minimum is $8) at the harbour store, paid at the till, through the Order tab. */
    static void placeOrder(AppHost host, MainActivity main) {
        Routes.storeMenu(host, main, "Brewline Harbour");
        Routes.addProduct(host, "Espresso");
        Routes.openBasket(host, main);
        for (int i = 0; i < 3; i++) shownView(main, R.id.imageViewPlus).performClick();
        host.runUntil("four espressos", 10_000, top -> shownText(top, "$8,80") != null);
        shownView(main, R.id.layoutApproveBasket).performClick();
        host.runUntil("the approval", 10_000, top -> shownView(top, R.id.layoutPaymentMethod) != null);
        shownView(main, R.id.layoutPaymentMethod).performClick();
        host.runUntil("the payment methods", 10_000, top -> shownText(top, "Cash") != null);
        Routes.tap(main, "Cash");
        host.runUntil("the approval", 10_000, top -> shownView(top, R.id.checkboxOrderContract) != null);
        shownView(main, R.id.checkboxOrderContract).performClick();
        shownView(main, R.id.textViewApproveOrder).performClick();
    }

    /** The notification that a push from the server (Firebase's part) becomes. */
    static Notification push(Bundle data, String title) {
        Robolectric.buildService(WizloMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().stream().filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
    }

    /** Job 5: a push the server sends becomes a notification, and tapping it opens the app on its message. */
    @Test
    public void openPushNotification() {
        AppHost host = new AppHost();
        Routes.start(host);
        Bundle data = new Bundle();
        data.putString("Category", "General");
        data.putString("Result", "{\"Result\":{\"en-US\":{\"Title\":\"Happy hour\",\"Body\":\"Two lattes for one until six\"}}}");
        Notification notification = push(data, "Happy hour");
        assertEquals(WizloMessagingService.CHANNEL_ID, notification.getChannelId());
        host.launch(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        host.runUntil("the message", 10_000, top -> shownText(top, "Two lattes for one until six") != null);
    }

    /** Job 6: the survey push of a placed order opens the rating; two stars need a comment; the rating reaches the server. */
    @Test
    public void rateAnOrder() {
        AppHost host = new AppHost();
        MainActivity main = demoUser(host);
        ByteArrayOutputStream log = serverLog();
        placeOrder(host, main);
        host.runUntil("the thanks", 20_000, top -> shownText(top, "Your order has been received. Thank you!") != null);
        Matcher placed = Pattern.compile("order (\\S+) placed").matcher(log.toString());
        assertTrue(placed.find());

        Bundle data = new Bundle();
        data.putString("Category", "TransactionSurvey");
        data.putString("Result", "{\"Result\":{\"en-US\":{\"Title\":\"How was it?\",\"Body\":\"Rate your order\"}}}");
        data.putString("Content", "{\"TransactionId\":\"" + placed.group(1) + "\"}");
        host.launch(MainActivity.class, shadowOf(push(data, "How was it?").contentIntent).getSavedIntent());
        host.runUntil("the rating", 10_000, top -> find(top, RateOrderDialog.class) != null);
        RateOrderDialog rate = find(host.top(), RateOrderDialog.class);
        click(rate, R.id.buttonStarBad);
        click(rate, R.id.buttonSend);
        host.runUntil("the comment rule", 10_000, top -> shownText(top, top.getString(R.string.comment_required)) != null);
        type(rate, R.id.editTextComment, "The milk was cold");
        click(rate, R.id.buttonSend);
        host.runUntil("the thanks", 10_000, top -> top.getString(R.string.sent_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("survey from demo-user: 2/5 for " + placed.group(1) + " \"The milk was cold\""));
    }

    /** Job 16: the signed-in profile shows the user's name and the loyalty points the server holds. */
    @Test
    public void profileShowsNameAndPoints() {
        AppHost host = new AppHost();
        MainActivity main = demoUser(host);
        String points = serverGet("5550000001", "coffee123", "user/{id}/loyalty-points").replaceAll("\\D", "");
        host.runUntil("the points", 10_000, top -> shownText(top, main.getString(R.string.loyalty_points, Integer.parseInt(points))) != null);
        assertTrue(shownText(main, "Alex Morgan") != null);
    }

    /** Job 14: log out asks first, then drops the push channel on the server and shows the sign-in block again. */
    @Test
    public void logOut() {
        AppHost host = new AppHost();
        MainActivity main = demoUser(host);
        ByteArrayOutputStream log = serverLog();
        click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> shownText(top, main.getString(R.string.logout_warning)) != null);
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the guest profile", 10_000, top -> shownView(top, R.id.buttonLogin) != null && shownText(top, "Alex Morgan") == null);
        host.runUntil("the push channel removed", 10_000, top -> log.toString().contains("<- sent 200 DELETE /user/demo-user/pushChannel/" + FirebaseStandIn.TOKEN));
    }

    /** Job 14: log out while Firebase can't hand a token (none stored) still ends the session and shows the sign-in block. */
    @Test
    public void logOutWithoutPushToken() {
        FirebaseStandIn.failing = true;
        AppHost host = new AppHost();
        MainActivity main = demoUser(host);
        click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> shownText(top, main.getString(R.string.logout_warning)) != null);
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the guest profile", 10_000, top -> shownView(top, R.id.buttonLogin) != null && shownText(top, "Alex Morgan") == null);
    }

    /** Job 15: a user deletes the account with the SMS code; the session ends and the server no longer knows the number. */
    @Test
    public void deleteAccount() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000115", false);
        click(find(main, ProfileFragment.class), R.id.layoutMyAccount);
        host.runUntil("the account menu", 10_000, top -> find(top, AccountFragment.class) != null);
        click(find(main, AccountFragment.class), R.id.textViewDeleteMyAccount);
        host.runUntil("the warning", 10_000, top -> shownText(top, main.getString(R.string.account_delete_warning_message)) != null);
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the code dialog", 10_000, top -> find(top, DeleteAccountSmsFragment.class) != null);
        DeleteAccountSmsFragment sms = find(main, DeleteAccountSmsFragment.class);
        Routes.enterPin(sms, AppHost.server.lastCode("+15550000115"));
        click(sms, R.id.buttonSubmit);
        host.runUntil("the guest's home", 10_000, top -> shownText(top, main.getString(R.string.campaign_logout_desc)) != null);
        assertTrue(login("5550000115", "latte123").contains("no account"));
    }

    /** Job 17: a new name, then a new gender alone, is saved from Edit profile and comes back from the server. */
    @Test
    public void editProfile() {
        AppHost host = new AppHost();
        MainActivity main = classUser(host);
        EditProfileFragment edit = fromAccountMenu(host, main, R.id.textViewEditProfile, EditProfileFragment.class);
        type(edit, R.id.editTextName, "Robyn");
        shadowOf(main).clickMenuItem(R.id.action_save);
        host.runUntil("the saved note", 10_000, top -> main.getString(R.string.user_update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(serverGet(PHONE, "latte123", "user/{id}").contains("\"FirstName\":\"Robyn\""));

        // On the form again, only the gender changes (the user has no birth date): Save sends it
        main.onBackPressed();
        host.runUntil("the account menu", 10_000, top -> find(top, AccountFragment.class) != null);
        click(find(main, AccountFragment.class), R.id.textViewEditProfile);
        host.runUntil("the form again", 10_000, top -> find(top, EditProfileFragment.class) != null);
        ((Spinner) find(main, EditProfileFragment.class).requireView().findViewById(R.id.spinnerGender)).setSelection(1);
        shadowOf(main).clickMenuItem(R.id.action_save);
        host.runUntil("the new gender", 10_000, top -> serverGet(PHONE, "latte123", "user/{id}").contains("\"Gender\":\"2\""));
    }

    /**
     * Jobs 18 and 16: the gallery, picked again after the storage permission was refused, opens once when granted; a photo
     * picked from it is uploaded, and back on the profile tab it shows as the user's photo.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeProfilePhoto() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = classUser(host);
        EditProfileFragment edit = fromAccountMenu(host, main, R.id.textViewEditProfile, EditProfileFragment.class);
        File photo = new File(main.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Gallery picked without the storage permission, refused, then picked again and granted: the gallery opens once
        for (boolean grant : new boolean[]{false, true}) {
            click(edit, R.id.imageButtonEditAvatar);
            host.runUntil("the picker", 10_000, top -> find(top, ImagePickerDialog.class) != null);
            click(find(main, ImagePickerDialog.class), R.id.layoutSelectFromGallery);
            Intent asked = shadowOf(main).getNextStartedActivityForResult().intent; // the system's permission question, answered as Android does
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, asked.getStringArrayExtra(PERMISSION_NAMES))
                    .putExtra(PERMISSION_RESULTS, new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
            ShadowLooper.idleMainLooper();
        }
        List<String> started = new ArrayList<>(); // the two permission questions and the gallery
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(next.getAction());
        assertEquals(1, Collections.frequency(started, Intent.ACTION_PICK));
        shadowOf(main).getNextStartedActivityForResult();
        click(edit, R.id.imageButtonEditAvatar);
        host.runUntil("the picker", 10_000, top -> find(top, ImagePickerDialog.class) != null);
        click(find(main, ImagePickerDialog.class), R.id.layoutSelectFromGallery);
        ShadowLooper.idleMainLooper(); // the gallery is another app: its intent is answered here, not started
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.runUntil("the new photo", 10_000, top -> ((AvatarView) edit.requireView().findViewById(R.id.avatarView)).getAvatar() != null);
        shadowOf(main).clickMenuItem(R.id.action_save);
        host.runUntil("the saved note", 10_000, top -> main.getString(R.string.user_update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(serverGet(PHONE, "latte123", "user/{id}").contains("\"ImageUrl\":null"));
        main.onBackPressed();
        host.step();
        main.onBackPressed();
        host.runUntil("the photo on the profile", 10_000, top -> find(top, ProfileFragment.class) != null
                && ((ImageView) shownView(top, R.id.imageViewProfilePhoto)).getDrawable() != null);
    }

    /** Job 19: a new e-mail address is verified with the code the server mails. */
    @Test
    public void changeAndVerifyEmail() {
        AppHost host = new AppHost();
        MainActivity main = classUser(host);
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewMailSettings);
        host.runUntil("the mail settings", 10_000, top -> find(top, MailSettingsFragment.class) != null);
        MailSettingsFragment mail = find(main, MailSettingsFragment.class);
        type(mail, R.id.editTextMail, "robin.new@mail.example");
        click(mail, R.id.buttonVerifyMail);
        host.runUntil("the code dialog", 10_000, top -> find(top, EmailVerifyFragment.class) != null);
        EmailVerifyFragment code = find(main, EmailVerifyFragment.class);
        Routes.enterPin(code, AppHost.server.lastCode("robin.new@mail.example"));
        click(code, R.id.buttonSubmit);
        host.runUntil("the updated note", 10_000, top -> shownText(top, main.getString(R.string.mail_updated)) != null);
        assertTrue(serverGet(PHONE, "latte123", "user/{id}").contains("\"VerifiedEmail\":\"robin.new@mail.example\""));
    }

    /** Job 20: a new phone number is verified with the SMS code, and the user signs in with it. */
    @Test
    public void changeAndVerifyPhone() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000120", false);
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewPhoneSettings);
        host.runUntil("the phone settings", 10_000, top -> find(top, PhoneNumberSettingsFragment.class) != null);
        PhoneNumberSettingsFragment phone = find(main, PhoneNumberSettingsFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) phone.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(phone, R.id.editTextPhone, "5550000220");
        click(phone, R.id.buttonVerifyPhoneNumber);
        host.runUntil("the code dialog", 10_000, top -> find(top, SmsVerifyFragment.class) != null);
        SmsVerifyFragment code = find(main, SmsVerifyFragment.class);
        Routes.enterPin(code, AppHost.server.lastCode("+15550000220"));
        click(code, R.id.buttonSubmit);
        host.runUntil("the updated note", 10_000, top -> shownText(top, main.getString(R.string.phone_number_updated)) != null);
        assertTrue(serverGet("5550000220", "latte123", "user/{id}").contains("\"VerifiedPhoneNumber\":\"5550000220\""));
    }

    /** Job 21: a wrong current password shows the server's error; the right one changes it. */
    @Test
    public void changePassword() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000121", false);
        CommunicationSettingsFragment hub = fromAccountMenu(host, main, R.id.textViewCommunicationSettings, CommunicationSettingsFragment.class);
        click(hub, R.id.textViewPasswordSettings);
        host.runUntil("the password settings", 10_000, top -> find(top, PasswordSettingsFragment.class) != null);
        PasswordSettingsFragment password = find(main, PasswordSettingsFragment.class);
        type(password, R.id.editTextCurrentPassword, "wrong123");
        type(password, R.id.editTextNewPassword, "mocha456");
        click(password, R.id.buttonSave);
        host.runUntil("the server's error", 10_000, top -> shownText(top, "The current password is wrong.") != null);

        type(password, R.id.editTextCurrentPassword, "latte123");
        click(password, R.id.buttonSave);
        host.runUntil("the changed note", 10_000, top -> shownText(top, main.getString(R.string.success_password_change)) != null);
        assertTrue(login("5550000121", "mocha456").contains("AccessToken"));
    }

    /** Job 22: each permission switch changes that permission, and only that one, on the server; push on without a token from Firebase shows the error. */
    @Test
    public void switchPermissions() {
        AppHost host = new AppHost();
        MainActivity main = classUser(host);
        NotificationSettingsFragment settings = fromAccountMenu(host, main, R.id.textViewNotificationSettings, NotificationSettingsFragment.class);
        settings.requireView().findViewById(R.id.switchSmsPermission).performClick();
        host.runUntil("sms off", 10_000, top -> serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowSms\":false"));
        assertTrue(serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowEmail\":true"));
        settings.requireView().findViewById(R.id.switchMailPermission).performClick();
        host.runUntil("mail off", 10_000, top -> serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowEmail\":false"));
        assertTrue(serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowNotification\":true"));
        settings.requireView().findViewById(R.id.switchPushPermission).performClick();
        host.runUntil("push off", 10_000, top -> serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowNotification\":false"));
        assertTrue(serverGet(PHONE, "latte123", "user/{id}").contains("\"AllowSms\":false"));
        // Push on again while Firebase can't hand a token (push off dropped the stored one): the app's error shows
        FirebaseStandIn.failing = true;
        settings.requireView().findViewById(R.id.switchPushPermission).performClick();
        host.runUntil("the error", 10_000, top -> shownText(top, main.getString(R.string.unknown_error)) != null);
    }

    /** Job 23: picking another language saves it on the server, and the app comes back from its restart in that language. */
    @Test
    public void changeLanguage() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000123", false);
        LanguageSettingsFragment languages = fromAccountMenu(host, main, R.id.textViewLanguageSettings, LanguageSettingsFragment.class);
        RecyclerView list = languages.requireView().findViewById(R.id.recyclerViewSupportedLanguages);
        host.runUntil("the languages", 10_000, top -> list.getChildCount() == 2);
        Routes.tap(main, "Turkish");
        // The app restarts from the splash; the coupons of the home tab are valid until a date in Turkish
        List<String> months = Arrays.asList(new DateFormatSymbols(new Locale("tr")).getMonths());
        host.runUntil("the main screen in Turkish", 30_000, top -> top instanceof MainActivity && top != main
                && AppHost.visibleTexts(top).stream().anyMatch(t -> months.stream().anyMatch(m -> !m.isEmpty() && t.contains(m))));
        assertTrue(serverGet("5550000123", "latte123", "user/{id}").contains("\"Language\":\"tr-TR\""));
    }

    /** Job 24: the approved contracts are listed and each opens its text. */
    @Test
    public void approvedContracts() {
        AppHost host = new AppHost();
        MainActivity main = demoUser(host);
        UserContractListFragment list = fromAccountMenu(host, main, R.id.textViewContracts, UserContractListFragment.class);
        host.runUntil("the contracts", 10_000, top -> list.requireView().findViewById(R.id.textViewPrivacyPolicy).isShown());
        click(list, R.id.textViewPrivacyPolicy);
        host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
    }

    /**
     * Job 25: a user who left the privacy policy unticked places an order; the server asks for the policy (code 30),
     * the error leads to it, and the approval reaches the server.
     */
    @Test
    public void approvePolicyTheServerAsksFor() {
        AppHost host = new AppHost();
        MainActivity main = newUser(host, "5550000125", true);
        assertFalse(serverGet("5550000125", "latte123", "user/contracts/{id}").contains("\"ContractType\":\"2\""));
        placeOrder(host, main);
        host.runUntil("the server's request", 20_000, top -> shownText(top, "Please read and approve the current Privacy Policy.") != null);
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        Activity contract = host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
        click(find(contract, UserContractFragment.class), R.id.buttonConfirm);
        host.runUntil("back on the approval", 10_000, top -> top == main);
        assertTrue(serverGet("5550000125", "latte123", "user/contracts/{id}").contains("\"ContractType\":\"2\""));
    }

    /** Job 26: About us shows the server's page and the social media links. */
    @Test
    public void aboutUs() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null);
        click(find(main, ProfileFragment.class), R.id.layoutAboutUs);
        host.runUntil("about us", 10_000, top -> find(top, AboutUsFragment.class) != null
                && ((TextView) find(top, AboutUsFragment.class).requireView().findViewById(R.id.textViewTitle)).length() > 0);
        assertTrue(find(main, AboutUsFragment.class).requireView().findViewById(R.id.containerSocialMedia).isShown());
    }

    /** Job 27: the FAQ lists the server's questions, and a question opens its answer. */
    @Test
    public void readFaq() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null);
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
}
