/*
 * Verification dialog that deletes the account once the user enters the SMS code. submitCode sends
 * the pin to the view model's deleteUserUseCase, AccountDeletedCallback then sets successLiveData2
 * to true, and the observer added in onViewsReady calls onAccountDeleted, which clears the user
 * and opens the main screen. It keeps its own view cache, so the base class's lookups and cleanup
 * also run against it.
 */
package app.auth.nav.verify.delete;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import app.account.usecase.VerifyCode;
import app.common.UserSession;
import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.di.ResourceIds;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.views.PinView;

import e.h.a.e.i0.h;

import java.util.HashMap;

import w.o.u;

public final class DeleteAccountSmsFragment extends BaseDeleteVerificationFragment<DeleteAccountViewModel> {
    /**
     * Must be set before onAccountDeleted runs; when it is null, that method throws instead of
     * navigating.
     */
    public NavigationFactory navigator;
    /**
     * Because findCachedViewById and onDialogDestroyed are overridden, base-class lookups in
     * initViews and submitCode use this map, not viewCache.
     */
    public HashMap localViewCache;

    public DeleteAccountSmsFragment() {
        super();
    }

    /**
     * Clears the user, tells the user that the account is gone and restarts navigation.
     */
    public static final void onAccountDeleted(DeleteAccountSmsFragment fragment) {
        UserSession session = UserSession.INSTANCE;
        // The session user is cleared before the main screen is opened.
        UserSession.setUser(null);
        h.b1(fragment, com.velmetor.loyalty.coffees.R.string.account_deleted_message, 0, 2);
        NavigationFactory navigator = fragment.navigator;
        if (navigator == null) {
            j.l("navigator");
            throw null;
        }
        NavigationRequest request = NavigationFactory.openMainScreen$default(navigator, null, 1);
        // The request is configured with new-task flags and finishAfter before start launches it.
        request.withNewTaskFlags();
        request.finishAfter = true;
        request.start();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        this.getViewModel().successLiveData2.f(this.getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                Boolean it = (Boolean) o;
                j.d(it, "it");
                if (it) {
                    DeleteAccountSmsFragment.onAccountDeleted(DeleteAccountSmsFragment.this);
                }
            }
        });
    }

    @Override
    public View findCachedViewById(int id) {
        if (localViewCache == null) {
            localViewCache = new HashMap<>();
        }
        View view = (View) localViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            localViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void submitCode() {
        // super shows the empty-pin warning; the pin is then read again to decide whether to
        // submit.
        super.submitCode();
        String pin = ((PinView) findCachedViewById(ResourceIds.pinViewVerificationCode)).getPin();
        // the base class has already warned about an empty code
        if (pin.length() == 0) {
            return;
        }
        DeleteAccountViewModel viewModel = getViewModel();
        j.e(pin, "verificationCode");
        // For pin 1234 the use case receives VerifyCodeParams(1234), and a success runs
        // AccountDeletedCallback.
        viewModel.deleteUserUseCase.execute(BaseViewModel.createCallback(viewModel, false, null, null, null, new AccountDeletedCallback(viewModel), 15, null), new VerifyCode.VerifyCodeParams(pin));
    }

    @Override
    public void onDialogDestroyed() {
        HashMap cache = localViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView already dispatches to this override, so this second call finds the
        // map empty.
        onDialogDestroyed();
    }

    @Override
    public void initViews() {
        // super wires the resend, close and submit handlers first; the title and message texts are
        // then set for SMS.
        super.initViews();
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewSmsCodeTitle))
                .setText(com.velmetor.loyalty.coffees.R.string.validation_code);
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewSmsCodeMessage))
                .setText(com.velmetor.loyalty.coffees.R.string.please_enter_your_sms_activation_code);
        AppCompatTextView demandNewCode = (AppCompatTextView) findCachedViewById(ResourceIds.textViewDemandNewCode);
        j.d(demandNewCode, "textViewDemandNewCode");
        h.R0(demandNewCode, true);
    }

}
