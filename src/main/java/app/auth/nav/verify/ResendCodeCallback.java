/*
 * Completion callback for the resend use case that marks success on the view model.
 */
package app.auth.nav.verify;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

/**
 * Reports a successfully resent verification code to the view model.
 */
public final class ResendCodeCallback extends k implements l {
    public final VerificationViewModel viewModel;

    @Override
    public Object c(Object o) {
        j.e((kotlin.Unit) o, "it");
        // This drives the code-sent dialog through the observer in BaseVerificationFragment.
        viewModel.successLiveData.k(Boolean.TRUE);
        return b0.l.a;
    }

    public ResendCodeCallback(VerificationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
