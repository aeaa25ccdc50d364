/*
 * A two-argument callback set on RefreshPasswordDialog that takes the activation code and the new
 * password. It joins them with the dial code and phone number that ClickListener stored on the
 * ResetPasswordViewModel and runs verifyPasswordUseCase with ResetPasswordUseCase.Params.
 * VerifyResultObserver receives the outcome, and the fragment shows its success alert when
 * verifyResult emits.
 */
package app.ui.password;

import b0.l;
import kotlin.jvm.functions.Function2;
import b0.s.b.j;
import b0.s.b.k;

import app.account.usecase.ResetPasswordUseCase;
import app.ui.base.BaseViewModel;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;

public final class PasswordResetHandler extends k implements Function2 {
    public final ForgotPasswordFragment fragment;

    @Override
    public Object invoke(Object first, Object second) {
        String activationCode = (String) first;
        String newPassword = (String) second;
        j.e(activationCode, "activationCode");
        j.e(newPassword, "newPassword");
        ResetPasswordViewModel viewModel = ForgotPasswordFragment.viewModelOf(this.fragment);
        if (viewModel == null) {
            throw null;
        }
        j.e(newPassword, "newPassword");
        j.e(activationCode, "verificationPin");
        SingleUseCase useCase = viewModel.verifyPasswordUseCase;
        UseCaseCallback callback = BaseViewModel.createCallback(viewModel, false, null, null, null, new VerifyResultObserver(viewModel), 15, null);
        // These fields are written only by the send branch of ClickListener. If that branch has
        // not run, the call throws here and the use case never starts.
        String dialCode = viewModel.countryCode;
        if (dialCode == null) {
            j.l("dialCode");
            throw null;
        }
        String phoneNumber = viewModel.phoneNumber;
        if (phoneNumber == null) {
            j.l("phoneNumber");
            throw null;
        }
        // Params take the dial code, phone, new password and then the code, so the code moves from
        // first argument here to last in Params.
        useCase.execute(callback, new ResetPasswordUseCase.Params(dialCode, phoneNumber, newPassword, activationCode));
        return l.a;
    }

    public PasswordResetHandler(ForgotPasswordFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
