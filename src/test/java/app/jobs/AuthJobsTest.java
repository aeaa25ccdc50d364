package app.jobs;

import static app.start.Routes.click;
import static app.start.Routes.find;
import static app.start.Routes.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.auth.countrycode.CountryCodeFragment;
import com.velmetor.loyalty.ui.auth.loginrequired.LoginRequiredFragment;
import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.views.CountryCodeView;
import com.velmetor.loyalty.views.PinView;

import app.dialog.AlertDialogFragment;
import app.dialog.RefreshPasswordDialog;
import app.start.AppHost;
import app.start.Routes;
import app.ui.password.ForgotPasswordFragment;
import app.ui.verification.VerificationFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** Job 7: the demo user signs in from the profile tab and comes back to a profile with their name. */
    @Test
    public void signInWithPhoneAndPassword() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        host.runUntil("the name", 10_000, top -> Routes.shownText(top, "Alex Morgan") != null);
    }

    /** Sign-in errors: a wrong password shows the server's message and signs no one in. */
    @Test
    public void wrongPasswordShowsTheServersError() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        SignInFragment signIn = Routes.signInPage(host, main);
        type(signIn, R.id.editTextPhone, "5550000001");
        type(signIn, R.id.editTextPassword, "espresso1");
        click(signIn, R.id.buttonSigIn);
        host.runUntil("the server's error", 10_000, top -> Routes.shownText(top, "The phone number or password is wrong.") != null);
        assertNotNull(find(main, SignInFragment.class));
    }

    /** Job 9: a new user signs up with the consents (the e-mail field laid out like the others) and gets the codes to verify. */
    @Test
    public void signUpWithConsents() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        SignUpFragment form = Routes.signUpForm(host, main, "5550000102", false);
        assertEquals(form.requireView().findViewById(R.id.editTextName).getHeight(), form.requireView().findViewById(R.id.editTextMail).getHeight());
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        assertNotNull(AppHost.server.lastCode("+15550000102"));
        assertNotNull(AppHost.server.lastCode("robin5550000102@mail.example"));
    }

    /** Job 11: the new user asks for a new code, a wrong code shows the server's error, the right one activates the account. */
    @Test
    public void verifyWithSmsCodeAndResend() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signUpForm(host, main, "5550000103", false);
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        VerificationFragment verify = find(main, VerificationFragment.class);
        // The dialog hides the form under it
        assertNotNull(verify.requireView().getBackground());

        click(verify, R.id.textViewDemandNewCode);
        host.runUntil("the code-sent note", 10_000, top -> Routes.shownText(top, main.getString(R.string.verify_code_sent)) != null);
        Routes.tap(main, "OK");
        String code = AppHost.server.lastCode("+15550000103");

        Routes.enterPin(verify, code.replaceAll("\\d", "0").equals(code) ? code.replaceAll("\\d", "1") : code.replaceAll("\\d", "0"));
        click(verify, R.id.buttonSubmit);
        host.runUntil("the wrong-code error", 10_000, top -> Routes.shownText(top, "The verification code is wrong.") != null);
        Routes.tap(main, "Close");

        Routes.enterPin(verify, code);
        // The code fills the pin's boxes, every one
        assertTrue(PinView.editTextsOf(verify.requireView().findViewById(R.id.pinViewVerificationCode)).stream().allMatch(box -> box.length() == 1));
        click(verify, R.id.buttonSubmit);
        host.runUntil("the congratulations", 10_000, top -> Routes.shownText(top, main.getString(R.string.success_signup_desc)) != null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        host.runUntil("the new user's profile", 10_000, top -> find(top, VerificationFragment.class) == null && Routes.shownText(top, "Robin Lee") != null);
    }

    /** Job 8: the sign-in country picker filters by name (its first letters, or all of it) and hands the picked dial code back. */
    @Test
    public void pickCountryDialCode() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        click(Routes.signInPage(host, main), R.id.countryCodeView);
        host.runUntil("the countries", 10_000, top -> find(top, CountryCodeFragment.class) != null);
        CountryCodeFragment countries = find(main, CountryCodeFragment.class);
        RecyclerView list = countries.requireView().findViewById(R.id.recyclerViewCountries);
        host.runUntil("the countries listed", 10_000, top -> list.getAdapter().getItemCount() > 1);
        type(countries, R.id.editTextSearch, "Turk");
        host.runUntil("Turkey by its first letters", 10_000, top -> Routes.shownText(top, "Turkey") != null);
        type(countries, R.id.editTextSearch, "turkey");
        host.runUntil("one country", 10_000, top -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        host.runUntil("sign-in with +90", 10_000, top -> find(top, SignInFragment.class) != null
                && Routes.shownText(top, "90") != null && Routes.shownText(top, "TR") != null);
    }

    /**
     * Job 10: a policy link in the sign-up consents opens the server's text of that policy; and job 9: a sign-up refused
     * before the trip (the name empty) goes through back on the form once the name is typed.
     */
    @Test
    public void readPolicyFromSignUp() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signInPage(host, main);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        host.runUntil("the consents", 10_000, top -> find(top, SignUpFragment.class) != null
                && ((RecyclerView) find(top, SignUpFragment.class).requireView().findViewById(R.id.recyclerViewPolicies)).getChildCount() > 0);
        SignUpFragment form = find(main, SignUpFragment.class);
        RecyclerView consents = form.requireView().findViewById(R.id.recyclerViewPolicies);
        // Job 9: a sign-up refused for the empty name, before the trip to the policy
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) form.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(form, R.id.editTextSurname, "Lee");
        type(form, R.id.editTextMail, "robin5550000110@mail.example");
        type(form, R.id.editTextPhone, "5550000110");
        type(form, R.id.editTextPassword, "latte123");
        consents.getChildAt(0).findViewById(R.id.checkboxContract).performClick();
        click(form, R.id.buttonSignUp);
        host.runUntil("the name's error", 10_000, top -> Routes.shownText(top, main.getString(R.string.error_name_empty)) != null);
        TextView first = consents.getChildAt(0).findViewById(R.id.textViewContract);
        Spanned text = (Spanned) first.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String label = text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString();
        links[0].onClick(first);
        host.runUntil("the policy", 10_000, top -> find(top, UserContractFragment.class) != null
                && ((TextView) find(top, UserContractFragment.class).requireView().findViewById(R.id.textViewMiscellaneousContent)).length() > 0);
        assertTrue(label, label.equals(main.getString(R.string.user_agreement_bold)) || label.equals(main.getString(R.string.privacy_policy_bold)));
        assertFalse(find(main, UserContractFragment.class).requireView().findViewById(R.id.buttonConfirm).isShown());

        // Back on the form (its view made again), the name typed: the sign-up goes through
        main.onBackPressed();
        host.runUntil("the form again", 10_000, top -> find(top, SignUpFragment.class) != null);
        type(find(main, SignUpFragment.class), R.id.editTextName, "Robin");
        click(find(main, SignUpFragment.class), R.id.buttonSignUp);
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        assertNotNull(AppHost.server.lastCode("+15550000110"));
    }

    /** Job 12: a user resets a forgotten password with the SMS code and is signed in with the new one. */
    @Test
    public void resetForgottenPassword() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signUp(host, main, "5550000112", false);
        click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> find(top, AlertDialogFragment.class) != null);
        click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the guest profile", 10_000, top -> Routes.shownView(top, R.id.buttonLogin) != null);
        click(Routes.signInPage(host, main), R.id.textViewForgotPassword);
        host.runUntil("the phone dialog", 10_000, top -> find(top, ForgotPasswordFragment.class) != null);
        ForgotPasswordFragment forgot = find(main, ForgotPasswordFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) forgot.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        type(forgot, R.id.editTextPhone, "5550000112");
        click(forgot, R.id.buttonSend);
        host.runUntil("the new-password dialog", 10_000, top -> find(top, RefreshPasswordDialog.class) != null);
        RefreshPasswordDialog reset = find(main, RefreshPasswordDialog.class);
        type(reset, R.id.editTextActivationCode, AppHost.server.lastCode("+15550000112"));
        type(reset, R.id.editTextNewPassword, "mocha456");
        click(reset, R.id.buttonOk);
        host.runUntil("the changed note", 10_000, top -> Routes.shownText(top, main.getString(R.string.success_password_change)) != null);
        Routes.tap(main, "OK");
        // The signed-in user starts again on a new main screen
        MainActivity again = (MainActivity) host.runUntil("the main screen again", 10_000, top -> top instanceof MainActivity && top != main);
        Routes.tab(host, again, R.id.navigation_profile);
        host.runUntil("the signed-in profile", 10_000, top -> Routes.shownText(top, "Robin Lee") != null);
    }

    /** Job 13: a guest on the order history meets the login wall, whose buttons open sign-in and sign-up. */
    @Test
    public void loginWallForGuests() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.tab(host, main, R.id.navigation_order_history);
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

    /** Session errors: when the server restarts and forgets its sessions, the app's next call ends the session and asks to sign in again. */
    @Test
    public void expiredSessionSignsOut() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        host.runUntil("the points", 10_000, top -> AppHost.visibleTexts(top).stream().anyMatch(t -> t.endsWith(" points")));
        AppHost.startServer();
        Routes.tab(host, main, R.id.navigation_home);
        host.runUntil("the ended session", 10_000, top -> Routes.shownText(top, main.getString(R.string.session_expired_message)) != null);
    }
}
