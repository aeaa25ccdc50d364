/*
 * Callback that passes the UserItem it receives to the reset-password view model's verifyResult
 * holder through k and returns b0.l.a.
 */
package app.ui.password;

import b0.s.a.l;
import b0.s.b.k;

import app.user.model.UserItem;

public final class VerifyResultObserver extends k implements l<UserItem, b0.l> {

    public final ResetPasswordViewModel viewModel;

    public VerifyResultObserver(ResetPasswordViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(UserItem userItem) {
        viewModel.verifyResult.k(userItem);
        return b0.l.a;
    }
}
