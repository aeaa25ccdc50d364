/*
 * Success callback for the account deletion use case, run from
 * DeleteAccountSmsFragment.submitCode.
 */
package app.auth.nav.verify.delete;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

/**
 * Reports a successful account deletion to the view model.
 */
public final class AccountDeletedCallback extends k implements l {
    public final DeleteAccountViewModel viewModel;

    @Override
    public Object c(Object o) {
        j.e((kotlin.Unit) o, "it");
        // Uses successLiveData2, which is separate from the resend signal, so deletion and resend
        // each trigger only their own observer.
        viewModel.successLiveData2.k(Boolean.TRUE);
        return b0.l.a;
    }

    public AccountDeletedCallback(DeleteAccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
