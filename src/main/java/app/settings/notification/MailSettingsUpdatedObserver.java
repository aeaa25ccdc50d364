/*
 * Single-argument callback whose c casts its argument to UserItem, passes it to j.e with the label
 * "it", then posts the mail_settings_updated string id through the view model's snackbarMessage.k.
 */
package app.settings.notification;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;

import app.user.model.UserItem;

public final class MailSettingsUpdatedObserver extends k implements l {
    public final NotificationSettingsViewModel viewModel;

    public MailSettingsUpdatedObserver(NotificationSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        // A non-UserItem argument fails this cast before anything is posted.
        j.e((UserItem) o, "it");
        viewModel.snackbarMessage.k(R.string.mail_settings_updated);
        return b0.l.a;
    }
}
