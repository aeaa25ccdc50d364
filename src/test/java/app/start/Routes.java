package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.order.menu.detail.StoreMenuDetailFragment;
import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;
import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;
import com.velmetor.loyalty.ui.wallet.securepayment.SecurePaymentFragment;
import com.velmetor.loyalty.views.CountryCodeView;
import com.velmetor.loyalty.views.PinView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.common.UserSession;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.dialog.FullScreenImageDialog;
import app.ui.verification.VerificationFragment;

/** The routes that many jobs share, taken on the app's own screens as a user takes them. */
public final class Routes {
    private Routes() {
    }

    /**
     * Splash, then the main screen: the first-run tutorial is closed with its close button, the
     * server's information note (shown once) with its close icon.
     */
    public static MainActivity start(AppHost host) {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        boolean noteSeen = new PreferenceStore(RuntimeEnvironment.getApplication()).preferences
                .getString(PreferenceKey.LAST_INFORMATION_NOTE.toString(), null) != null;
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.findViewById(R.id.buttonCloseTutorial).performClick();
            return top instanceof MainActivity;
        });
        if (!noteSeen) {
            host.runUntil("the information note", 10_000, top -> find(top, FullScreenImageDialog.class) != null);
            find(main, FullScreenImageDialog.class).requireView().findViewById(R.id.imageViewDialogClose).performClick();
            host.runUntil("the note closed", 10_000, top -> find(top, FullScreenImageDialog.class) == null);
        }
        return main;
    }

    /** Selects a tab of the bottom navigation, as a tap on it does. */
    public static void tab(AppHost host, MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        host.step();
    }

    /** The profile tab's sign-in block opens the sign-in page, which has found the phone's country. */
    public static SignInFragment signInPage(AppHost host, MainActivity main) {
        tab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 10_000, top -> find(top, ProfileFragment.class) != null);
        click(find(main, ProfileFragment.class), R.id.buttonLogin);
        host.runUntil("the sign-in page", 10_000, top -> find(top, SignInFragment.class) != null);
        SignInFragment signIn = find(main, SignInFragment.class);
        host.runUntil("the default country", 10_000, top -> "US".equals(((CountryCodeView) signIn.requireView().findViewById(R.id.countryCodeView)).getCountryCode()));
        return signIn;
    }

    /** Signs in from the profile tab with phone and password, and waits for the signed-in profile. */
    public static void signIn(AppHost host, MainActivity main, String phone, String password) {
        SignInFragment signIn = signInPage(host, main);
        type(signIn, R.id.editTextPhone, phone);
        type(signIn, R.id.editTextPassword, password);
        click(signIn, R.id.buttonSigIn);
        host.runUntil("the signed-in profile", 10_000, top -> UserSession.hasUser() && find(top, ProfileFragment.class) != null);
    }

    /**
     * Fills and sends the sign-up form (Robin Lee, robin{phone}@mail.example, latte123) from the
     * profile tab, with every consent ticked or only the required one.
     */
    public static SignUpFragment signUpForm(AppHost host, MainActivity main, String phone, boolean onlyRequired) {
        signInPage(host, main);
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

    /** Signs a new user up (the form, then the SMS code from the server's log), who is then signed in. */
    public static void signUp(AppHost host, MainActivity main, String phone, boolean onlyRequired) {
        signUpForm(host, main, phone, onlyRequired);
        host.runUntil("the code dialog", 10_000, top -> find(top, VerificationFragment.class) != null);
        VerificationFragment verify = find(main, VerificationFragment.class);
        enterPin(verify, AppHost.server.lastCode("+1" + phone));
        click(verify, R.id.buttonSubmit);
        host.runUntil("the congratulations", 10_000, top -> AppHost.visibleTexts(top).contains(main.getString(R.string.success_signup_desc)));
        // The congratulations close the code dialog after three seconds
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        host.runUntil("the code dialog to close", 10_000, top -> find(top, VerificationFragment.class) == null && UserSession.hasUser());
    }

    /** Types a code into the pin boxes of the screen. */
    public static void enterPin(Fragment fragment, String pin) {
        List<EditText> fields = PinView.editTextsOf(fragment.requireView().findViewById(R.id.pinViewVerificationCode));
        for (int i = 0; i < fields.size(); i++) fields.get(i).setText(i < pin.length() ? pin.substring(i, i + 1) : "");
    }

    /**
     * The Order tab, Pick up in store, the map (the phone allows its location and is by the
     * harbour), the store list, then the store's Show menu: its menu is shown.
     */
    public static StoreMenuFragment storeMenu(AppHost host, MainActivity main, String storeName) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tab(host, main, R.id.navigation_order_now);
        host.runUntil("the ways of ordering", 10_000, top -> shownText(top, "Pick up in store") != null);
        tap(main, "Pick up in store");
        host.runUntil("the store map", 10_000, top -> find(top, PickUpStoreMapFragment.class) != null);
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(41.0215);
        here.setLongitude(29.0050);
        find(main, PickUpStoreMapFragment.class).getLocationManager().getLocationCallback().onLocationResult(LocationResult.create(List.of(here)));
        host.runUntil("the stores", 10_000, top -> shownText(top, storeName) != null);
        Toolbar toolbar = find(main, PickUpStoreMapFragment.class).requireView().findViewById(R.id.viewToolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_stores, 0));
        host.runUntil("the store list", 10_000, top -> shownView(top, R.id.recyclerViewPickUpStores) != null && shownText(top, storeName) != null);
        row(shownText(main, storeName)).findViewById(R.id.buttonShowMenu).performClick();
        host.runUntil("the store menu", 10_000, top -> find(top, StoreMenuFragment.class) != null && shownText(top, storeName) != null);
        return find(main, StoreMenuFragment.class);
    }

    /** Taps the product in the menu; its screen is ready once it shows the details the server sent (its name). */
    public static void openProduct(AppHost host, String product) {
        host.runUntil(product, 10_000, top -> shownText(top, product) != null);
        row(shownText(host.top(), product)).performClick();
        host.runUntil(product, 10_000, top -> find(top, StoreMenuDetailFragment.class) != null && product.equals(String.valueOf(
                ((TextView) find(top, StoreMenuDetailFragment.class).requireView().findViewById(R.id.textViewProductName)).getText())));
    }

    /** Opens the product and adds it to the basket with what its screen preselects. */
    public static void addProduct(AppHost host, String product) {
        openProduct(host, product);
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
    }

    /** The menu's basket bar opens the basket. */
    public static void openBasket(AppHost host, MainActivity main) {
        shownView(main, R.id.layoutShowBasket).performClick();
        host.runUntil("the basket", 10_000, top -> shownView(top, R.id.recyclerViewBasket) != null);
    }

    /** Swipes the row to the left, as a finger does, so that the buttons under its right edge show. */
    public static View swipe(View row) {
        long now = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {row.getWidth() - 10, row.getWidth() - 60, row.getWidth() / 2f, 10};
        for (int i = 0; i < xs.length; i++)
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, y, 0));
        return row;
    }

    /**
     * On the new-card form that the test has opened: a card typed in, the policy box ticked, saved,
     * and its bank's 3-D Secure page completed (the post that the host's browser makes).
     */
    public static void addCard(AppHost host, String alias, String number) throws IOException {
        host.runUntil("the new card form", 15_000, top -> find(top, NewCreditCardFragment.class) != null);
        NewCreditCardFragment form = find(host.top(), NewCreditCardFragment.class);
        type(form, R.id.editTextNameSurname, "Robin Lee");
        type(form, R.id.editTextCreditCardNumber, number);
        type(form, R.id.editTextExpirationDate, "1230");
        type(form, R.id.editTextCvv, "123");
        type(form, R.id.editTextCardName, alias);
        form.requireView().findViewById(R.id.checkBoxMobilePaymentPrivacyPolicy).performClick();
        click(form, R.id.buttonSave);
        host.runUntil("the 3-D Secure page", 15_000, top -> find(top, SecurePaymentFragment.class) != null);
        WebView web = find(host.top(), SecurePaymentFragment.class).requireView().findViewById(R.id.webView);
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write("action=complete".getBytes(StandardCharsets.UTF_8));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, post.getHeaderField("Location"));
    }

    /** The first resumed fragment of this type, in the activity or nested in its fragments. */
    public static <F extends Fragment> F find(Activity activity, Class<F> type) {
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

    /** The shown text view with this text, in the activity or a dialog over it. */
    public static View shownText(Activity activity, String text) {
        for (View root : AppHost.roots(activity)) {
            View found = shownText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View shownText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view with the id, in the activity or a dialog over it. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V shownView(Activity activity, int id) {
        for (View root : AppHost.roots(activity)) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) return (V) found;
        }
        return null;
    }

    /** Taps the row or button that shows this text (its nearest clickable holder). */
    public static void tap(Activity activity, String text) {
        View view = shownText(activity, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The list row that holds this view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    public static String texts(Activity activity) {
        return String.join(" | ", AppHost.visibleTexts(activity));
    }

    public static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    public static void click(Fragment fragment, int id) {
        assertTrue(fragment.requireView().findViewById(id).performClick());
    }
}
