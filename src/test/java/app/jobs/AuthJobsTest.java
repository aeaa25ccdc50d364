package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.common.UserSession;
import app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Account jobs from the profile tab: sign in, sign up, verification, password reset, login wall. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthJobsTest {
    @BeforeClass
    public static void startServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost.startServer();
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
}
