/*
 * A verification screen where the user types an SMS code. submitCode sends the PIN through
 * verifyUser with a VerifyUserHandler, and that chain ends with a UserItem in resultLiveData.
 * onViewsReady observes that value and shows one of two dialogs. A user just created gets a
 * congratulations dialog that closes itself and this fragment after three seconds. Otherwise an
 * account-activated alert appears, and its OK goes to the main screen. The password and
 * userJustCreated values come from the arguments written by Companion.newInstance and read in
 * onCreate.
 */
package app.ui.verification;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.PinView;

import app.account.usecase.VerifyCodeUseCase;
import app.auth.nav.verify.VerificationMethod;
import app.core.navigation.NavigationFactory;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.dialog.CongratulationsDialog;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;
import app.usecase2.UseCaseCallback;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import w.o.u;

public final class VerificationFragment extends HiltBaseFragment<VerificationViewModel> {
    public static final Companion companion = new Companion(null);
    public HashMap viewCache;
    public NavigationFactory navigator;
    /**
     * Read from EXTRA_PASSWORD and passed to VerifyUserHandler in submitCode. It can be null,
     * because ShowPasswordSuccessAction creates this fragment with a null password.
     */
    public String password;
    /**
     * Chooses which dialog onViewsReady shows. It is false when the argument is absent, because
     * getBoolean defaults to false.
     */
    public boolean userJustCreated;

    @Override
    public void onViewsReady() {
        super.onViewsReady();

        ((VerificationViewModel) getViewModel()).resultLiveData.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object value) {
                UserItem user = (UserItem) value;
                VerificationFragment fragment = VerificationFragment.this;
                if (fragment.userJustCreated) {
                    String message = fragment.getString(R.string.success_signup_desc);
                    j.d(message, "getString(R.string.success_signup_desc)");
                    j.e(message, "message");
                    CongratulationsDialog dialog = new CongratulationsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_MESSAGE", message);
                    bundle.putString("EXTRA_BUTTON_MESSAGE", "");
                    dialog.setArguments(bundle);
                    e.h.a.e.i0.h.S0(fragment, dialog);
                    // The no-argument Handler binds to the current thread's looper. After 3000 ms
                    // DismissRunnable closes both the dialog and this fragment, so no button press
                    // is needed.
                    new Handler().postDelayed(new DismissRunnable(dialog, fragment), 3000l);
                } else {
                    String title = fragment.getString(R.string.app_name);
                    String message = fragment.getString(R.string.account_activated);
                    String okText = fragment.getString(R.string.ok);
                    NavigateHomeLambda positiveAction = new NavigateHomeLambda(fragment);
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    // No close icon, cancelable, and only an OK button, which runs
                    // NavigateHomeLambda. Dismissing the alert any other way runs nothing.
                    Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
                    bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", okText);
                    bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", (String) null);
                    bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", (String) null);
                    bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                    bundle.putBoolean("EXTRA_CANCELABLE", true);
                    dialog.setArguments(bundle);
                    dialog.positiveAction = positiveAction;
                    dialog.negativeAction = null;
                    dialog.neutralAction = null;
                    dialog.dismissAction = null;
                    Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
                }
            }
        });

    }

    @Override
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null)
                return null;

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void submitCode() {
        super.submitCode();
        // The superclass submitCode runs first, and then the PIN is read from the PinView as it
        // stands at this moment.
        String verificationCode = ((PinView) this.findCachedViewById(ResourceIds.pinViewVerificationCode)).getPin();
        VerificationViewModel verificationViewModel = (VerificationViewModel) this.getViewModel();
        final String str = this.password;
        if (verificationViewModel == null)
            throw null;

        j.e(verificationCode, "verificationCode");
        VerificationViewModel viewModel = verificationViewModel;
        // VerifyUserHandler gets this.password as its second argument and keeps it in its field
        // named phoneNumber.
        UseCaseCallback callback = BaseViewModel.createCallback(viewModel, false, null, null, null, new VerifyUserHandler(viewModel, str), 15, null);
        // The method string always comes from VerificationMethod.SMS on this path.
        VerifyCodeUseCase.Params params = new VerifyCodeUseCase.Params(verificationCode, VerificationMethod.SMS.getMethod());
        viewModel.verifyUser.execute(callback, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set. Instances made
        // by newInstance always have both keys.
        Bundle arguments = requireArguments();
        this.password = arguments.getString("EXTRA_PASSWORD");
        this.userJustCreated = arguments.getBoolean("EXTRA_USER_JUST_CREATED");
    }

    @Override
    public void onDialogDestroyed() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass so the cache empties once the old view is gone, and lookups on
        // a new view search it fresh.
        onDialogDestroyed();
    }

    @Override
    public void initViews() {
        super.initViews();

        ((AppCompatTextView) this.findCachedViewById(ResourceIds.textViewSmsCodeTitle)).setText(R.string.validation_code);
        ((AppCompatTextView) this.findCachedViewById(ResourceIds.textViewSmsCodeMessage)).setText(R.string.signin_please_enter_your_activation_code);
        AppCompatTextView textViewDemandNewCode = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewDemandNewCode);
        j.d(textViewDemandNewCode, "textViewDemandNewCode");
        e.h.a.e.i0.h.R0(textViewDemandNewCode, true);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Writes the two keys that onCreate reads; password may be null.
         */
        public final VerificationFragment newInstance(String password, boolean userJustCreated) {
            VerificationFragment fr = new VerificationFragment();
            Bundle args = new Bundle();
            args.putBoolean("EXTRA_USER_JUST_CREATED", userJustCreated);
            args.putString("EXTRA_PASSWORD", password);
            fr.setArguments(args);
            return fr;
        }
    }
}
