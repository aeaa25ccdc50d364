/*
 * Marks a finished account deletion by passing Boolean.TRUE to the view model's deleteResult,
 * ignoring the kotlin.Unit it receives.
 */
package app.ui.account;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class AccountDeleteCallback extends k implements l {
    public final AccountViewModel viewModel;

    public AccountDeleteCallback(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }

    @Override
    public Object c(Object o) {
        j.e((kotlin.Unit) o, "it");
        this.viewModel.deleteResult.k(Boolean.TRUE);
        return b0.l.a;
    }
}
