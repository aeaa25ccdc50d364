/*
 * Single-argument callback whose c casts its argument to UserItem, checks it through j.e, and
 * passes that same user unchanged to the view model's phoneNumberEvent.k.
 */
package app.settings.phone;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class PhoneNumberChangedObserver extends k implements l {
    public final PhoneNumberSettingsViewModel viewModel;

    public PhoneNumberChangedObserver(PhoneNumberSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        UserItem userItem = (UserItem) o;
        j.e(userItem, "it");
        viewModel.phoneNumberEvent.k(userItem);
        return b0.l.a;
    }
}
