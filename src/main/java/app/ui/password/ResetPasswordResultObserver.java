/*
 * Callback that ignores its Unit argument and records success by passing true to the view model's
 * resetPasswordResult holder, returning b0.l.a.
 */
package app.ui.password;

import b0.s.a.l;
import b0.s.b.k;

public final class ResetPasswordResultObserver extends k implements l<kotlin.Unit, b0.l> {

    public final ResetPasswordViewModel viewModel;

    public ResetPasswordResultObserver(ResetPasswordViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(kotlin.Unit unit) {
        viewModel.resetPasswordResult.k(true);
        return b0.l.a;
    }
}
