/*
 * Single-argument callback whose c casts its argument to UserItem, checks it through j.e, then
 * passes Boolean.TRUE to the view model's passwordChangedEvent.k and returns b0.l.a.
 */
package app.settings.password;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class PasswordChangedObserver extends k implements l {
    public final PasswordSettingsViewModel viewModel;

    public PasswordChangedObserver(PasswordSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        j.e((UserItem) o, "it");
        viewModel.passwordChangedEvent.k(Boolean.TRUE);
        return b0.l.a;
    }
}
