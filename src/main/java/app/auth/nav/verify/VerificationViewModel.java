/*
 * Holds the resend use case and the success signal shared by verification screens;
 * ResendCodeCallback sets the signal to true after a resend.
 */
package app.auth.nav.verify;

import b0.s.b.j;

import app.account.usecase.DeleteAccount;
import app.ui.base.BaseViewModel;

import w.o.t_2;

/**
 * Base view model for the verification code screens.
 */
public abstract class VerificationViewModel extends BaseViewModel {
    public final DeleteAccount resendUseCase;
    /**
     * Observed by BaseVerificationFragment.onViewsReady.
     */
    public final t_2<Boolean> successLiveData;

    public VerificationViewModel(DeleteAccount resendVerificationToken) {
        super();
        j.e(resendVerificationToken, "resendVerificationToken");
        this.resendUseCase = resendVerificationToken;
        this.successLiveData = new t_2<>();
    }
}
