/*
 * Single-argument callback whose c casts its argument to UserItem and checks it through j.e, then
 * passes the notification_settings_updated string id to snackbarMessage.k and returns b0.l.a.
 */
package app.settings.notification;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;

import app.user.model.UserItem;

public final class NotificationSettingsUpdatedObserver extends k implements l {
    public final NotificationSettingsViewModel viewModel;

    public NotificationSettingsUpdatedObserver(NotificationSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        // The user value is used only for this cast and check; what is posted does not depend on
        // it.
        j.e((UserItem) o, "it");
        viewModel.snackbarMessage.k(R.string.notification_settings_updated);
        return b0.l.a;
    }
}
