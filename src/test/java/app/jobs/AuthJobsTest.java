package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.auth.countrycode.CountryCodeFragment;
import com.velmetor.loyalty.ui.auth.loginrequired.LoginRequiredFragment;
import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;
import com.velmetor.loyalty.views.CountryCodeView;
import com.velmetor.loyalty.views.PinView;

import app.common.UserSession;
import app.dialog.RefreshPasswordDialog;
import app.start.AppHost;
import app.ui.password.ForgotPasswordFragment;
import app.ui.verification.VerificationFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Account jobs from the profile tab: sign in, sign up, verification, password reset, login wall. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
public class AuthJobsTest {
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
        // The session is a static of the app's classes, which the test runner keeps between tests
        UserSession.currentUser = null;
        UserSession.listeners.clear();
    }

    /** Splash, then the main screen (closing the first-run tutorial), then the profile tab. */
    static MainActivity profileTab(AppHost host) {
        // A device id, as every phone has; and the phone's network is in the US, so the dial code defaults to +1
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null);
        return main;
    }

    /** The first resumed fragment of this type, in the activity or nested in its fragments. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(Activity activity, Class<F> type) {
        return activity instanceof FragmentActivity ? find(((FragmentActivity) activity).getSupportFragmentManager(), type) : null;
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    static void click(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        assertTrue(view.performClick());
    }

    /** Signs in from the profile tab's sign-in block with phone and password. */
    static SignInFragment signIn(AppHost host, MainActivity main, String phone, String password) {
        click(find(main, ProfileFragment.class), R.id.buttonLogin);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        SignInFragment signIn = find(main, SignInFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) signIn.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(signIn, R.id.editTextPhone, phone);
        type(signIn, R.id.editTextPassword, password);
        click(signIn, R.id.buttonSigIn);
        return signIn;
    }

    /** Job 7: the demo user signs in from the profile tab and comes back to a profile with their name. */
    @Test
    public void signInWithPhoneAndPassword() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signIn(host, main, "5550000001", "coffee123");
        host.runUntil("the signed-in profile", 10_000, top -> UserSession.hasUser() && find(top, ProfileFragment.class) != null);
        assertEquals("demo-user", UserSession.getUser().userId);
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Alex Morgan"));
    }

    /** Opens sign-up from the profile tab, fills the form, accepts every consent and sends it. */
    static SignUpFragment signUp(AppHost host, MainActivity main, String phone) {
        return signUp(host, main, phone, false);
    }

    /** As signUp, accepting only the required consents when asked to. */
    static SignUpFragment signUp(AppHost host, MainActivity main, String phone, boolean onlyRequired) {
        click(find(main, ProfileFragment.class), R.id.buttonLogin);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        host.runUntil("the consents", 10_000, top -> find(top, SignUpFragment.class) != null
                && ((RecyclerView) find(top, SignUpFragment.class).requireView().findViewById(R.id.recyclerViewPolicies)).getChildCount() > 0);
        SignUpFragment signUp = find(main, SignUpFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) signUp.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(signUp, R.id.editTextName, "Robin");
        type(signUp, R.id.editTextSurname, "Lee");
        type(signUp, R.id.editTextMail, "robin" + phone + "@mail.example");
        type(signUp, R.id.editTextPhone, phone);
        type(signUp, R.id.editTextPassword, "latte123");
        RecyclerView consents = signUp.requireView().findViewById(R.id.recyclerViewPolicies);
        for (int i = 0; i < (onlyRequired ? 1 : consents.getChildCount()); i++) consents.getChildAt(i).findViewById(R.id.checkboxContract).performClick();
        click(signUp, R.id.buttonSignUp);
        return signUp;
    }

    /** Signs up and verifies a new user (jobs 9 and 11), who is then signed in. */
    static void signedUp(AppHost host, MainActivity main, String phone) {
        signedUp(host, main, phone, false);
    }

    static void signedUp(AppHost host, MainActivity main, String phone, boolean onlyRequired) {
        signUp(host, main, phone, onlyRequired);
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        VerificationFragment verify = find(main, VerificationFragment.class);
        enterPin(verify, AppHost.server.lastCode("+1" + phone));
        click(verify, R.id.buttonSubmit);
        host.runUntil("the congratulations", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.success_signup_desc)));
        // The congratulations close the code dialog after three seconds
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        host.runUntil("the code dialog to close", 10_000, top -> find(top, VerificationFragment.class) == null);
    }

    static void enterPin(Fragment fragment, String pin) {
        List<EditText> fields = PinView.editTextsOf(fragment.requireView().findViewById(R.id.pinViewVerificationCode));
        for (int i = 0; i < fields.size(); i++) fields.get(i).setText(i < pin.length() ? pin.substring(i, i + 1) : "");
    }

    /** Job 9: a new user signs up with the consents and gets an SMS code to verify the account. */
    @Test
    public void signUpWithConsents() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signUp(host, main, "5550000102");
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        assertNotNull(AppHost.server.lastCode("+15550000102"));
        assertNotNull(AppHost.server.lastCode("robin5550000102@mail.example"));
    }

    /** Job 11: the new user asks for a new code, a wrong code shows the server's error, the right one activates the account. */
    @Test
    public void verifyWithSmsCodeAndResend() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signUp(host, main, "5550000103");
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        VerificationFragment verify = find(main, VerificationFragment.class);
        String first = AppHost.server.lastCode("+15550000103");

        click(verify, R.id.textViewDemandNewCode);
        host.runUntil("the code-sent note", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.verify_code_sent)));
        String second = AppHost.server.lastCode("+15550000103");
        assertTrue(first + " " + second, second != null);

        enterPin(verify, second.equals("0000") ? "1111" : "0000");
        click(verify, R.id.buttonSubmit);
        host.runUntil("the wrong-code error", 10_000, top -> AppHost.visibleTexts(top).contains("The verification code is wrong."));

        enterPin(verify, second);
        click(verify, R.id.buttonSubmit);
        host.runUntil("the congratulations", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.success_signup_desc)));
        assertTrue(UserSession.getUser().isVerified);
        assertEquals("Robin", UserSession.getUser().firstName);
    }

    /** Job 8: the sign-in country picker filters by name and hands the picked dial code back. */
    @Test
    public void pickCountryDialCode() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        click(find(main, ProfileFragment.class), R.id.buttonLogin);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        click(find(main, SignInFragment.class), R.id.countryCodeView);
        host.runUntil("the countries", 10_000, top -> find(top, CountryCodeFragment.class) != null);
        CountryCodeFragment countries = find(main, CountryCodeFragment.class);
        type(countries, R.id.editTextSearch, "turkey");
        RecyclerView list = countries.requireView().findViewById(R.id.recyclerViewCountries);
        host.runUntil("one country", 10_000, top -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        host.runUntil("sign-in with +90", 10_000, top -> find(top, SignInFragment.class) != null
                && AppHost.visibleTexts(top).contains("90") && AppHost.visibleTexts(top).contains("TR"));
    }

    /** Job 10: a policy link in the sign-up consents opens the server's text of that policy. */
    @Test
    public void readPolicyFromSignUp() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        click(find(main, ProfileFragment.class), R.id.buttonLogin);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        host.runUntil("the consents", 10_000, top -> find(top, SignUpFragment.class) != null
                && ((RecyclerView) find(top, SignUpFragment.class).requireView().findViewById(R.id.recyclerViewPolicies)).getChildCount() > 0);
        RecyclerView consents = find(main, SignUpFragment.class).requireView().findViewById(R.id.recyclerViewPolicies);
        TextView first = consents.getChildAt(0).findViewById(R.id.textViewContract);
        Spanned text = (Spanned) first.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String label = text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString();
        links[0].onClick(first);
        host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
        assertTrue(label, label.equals(main.getString(R.string.user_agreement_bold)) || label.equals(main.getString(R.string.privacy_policy_bold)));
        assertFalse(find(main, UserContractFragment.class).requireView().findViewById(R.id.buttonConfirm).isShown());
    }

    /** Job 12: a forgotten password is reset with the SMS code, and the user is signed in with the new one. */
    @Test
    public void resetForgottenPassword() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signedUp(host, main, "5550000112");
        UserSession.setUser(null);

        AppHost again = new AppHost();
        MainActivity second = profileTab(again);
        click(find(second, ProfileFragment.class), R.id.buttonLogin);
        again.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        click(find(second, SignInFragment.class), R.id.textViewForgotPassword);
        again.runUntil("the phone dialog", 10_000, top -> find(top, ForgotPasswordFragment.class) != null);
        ForgotPasswordFragment forgot = find(second, ForgotPasswordFragment.class);
        again.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) forgot.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(forgot, R.id.editTextPhone, "5550000112");
        click(forgot, R.id.buttonSend);
        again.runUntil("the new-password dialog", 10_000, top -> find(top, RefreshPasswordDialog.class) != null);
        RefreshPasswordDialog reset = find(second, RefreshPasswordDialog.class);
        type(reset, R.id.editTextActivationCode, AppHost.server.lastCode("+15550000112"));
        type(reset, R.id.editTextNewPassword, "mocha456");
        click(reset, R.id.buttonOk);
        again.runUntil("the changed note", 10_000, top -> AppHost.visibleTexts(top).contains(second.getString(R.string.success_password_change)));
        assertEquals("Robin", UserSession.getUser().firstName);
    }

    /** Job 13: a guest on the order history meets the login wall, whose buttons open sign-in and sign-up. */
    @Test
    public void loginWallForGuests() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_history);
        host.runUntil("the login wall", 10_000, top -> find(top, LoginRequiredFragment.class) != null);
        click(find(main, LoginRequiredFragment.class), R.id.buttonSignUp);
        host.runUntil("the sign-up page", 10_000, top -> find(top, SignUpFragment.class) != null
                && ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition() == 1);
        main.onBackPressed();
        host.runUntil("the login wall", 10_000, top -> find(top, LoginRequiredFragment.class) != null);
        click(find(main, LoginRequiredFragment.class), R.id.buttonSignIn);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null
                && ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition() == 0);
    }

    /** Sign-in errors: a wrong password shows the server's message and signs no one in. */
    @Test
    public void wrongPasswordShowsTheServersError() {
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signIn(host, main, "5550000001", "espresso1");
        host.runUntil("the server's error", 10_000, top -> AppHost.visibleTexts(top).contains("The phone number or password is wrong."));
        assertFalse(UserSession.hasUser());
    }

    /** Job 11, from sign-in: a user who never verified signs in, is asked for the code and is verified. */
    @Test
    public void unverifiedUserSignsInAndVerifies() {
        ProfileJobsTest.serverPost("user/register", "{\"FirstName\":\"Sam\",\"LastName\":\"Park\",\"PhoneCountryCode\":\"+1\","
                + "\"PhoneNumber\":\"5550000111\",\"Password\":\"latte123\",\"IsTermsAndConditionSelected\":true,\"IsPrivacyPolicySelected\":true}");
        AppHost host = new AppHost();
        MainActivity main = profileTab(host);
        signIn(host, main, "5550000111", "latte123");
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        VerificationFragment verify = find(main, VerificationFragment.class);
        enterPin(verify, AppHost.server.lastCode("+15550000111"));
        click(verify, R.id.buttonSubmit);
        host.runUntil("the congratulations", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.success_signup_desc)));
        assertTrue(UserSession.getUser().isVerified);
        assertEquals("Sam", UserSession.getUser().firstName);
    }
}
