/*
 * View model for account deletion that adds a code verification use case and its own success
 * signal to the shared resend setup.
 */
package app.auth.nav.verify.delete;

import b0.s.b.j;

import app.account.usecase.DeleteAccount;
import app.account.usecase.VerifyCode;
import app.auth.nav.verify.VerificationViewModel;

import w.o.t_2;

public final class DeleteAccountViewModel extends VerificationViewModel {
    public final VerifyCode deleteUserUseCase;
    /**
     * Set to true by AccountDeletedCallback and observed by DeleteAccountSmsFragment.
     */
    public final t_2<Boolean> successLiveData2;

    public DeleteAccountViewModel(VerifyCode deleteUserVerify, DeleteAccount resendVerificationToken) {
        super(resendVerificationToken);
        j.e(deleteUserVerify, "deleteUserVerify");
        j.e(resendVerificationToken, "resendVerificationToken");
        this.deleteUserUseCase = deleteUserVerify;
        this.successLiveData2 = new t_2<>();
    }
}
