/*
 * Holds the ChangeEmailUseCase for the mail settings screen, and mailUpdates, which
 * MailUpdateAction feeds with each UserItem it receives.
 */
package app.ui.settings.mail;

import app.account.usecase.ChangeEmailUseCase;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;

import w.o.t_2;

public final class MailSettingsViewModel extends BaseViewModel {
    public final t_2<UserItem> mailUpdates;


    public MailSettingsViewModel(ChangeEmailUseCase changeMail) {
        super();
        this.changeMail = changeMail;
        this.mailUpdates = new t_2<UserItem>();
    }

    public final ChangeEmailUseCase changeMail;

}
