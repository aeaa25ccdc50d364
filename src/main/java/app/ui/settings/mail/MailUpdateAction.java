/*
 * A one-argument Kotlin function that passes each UserItem it receives to mailUpdates on the
 * MailSettingsViewModel given at construction, and returns Unit.
 */
package app.ui.settings.mail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import b0.s.b.Lambda;

import app.user.model.UserItem;

public final class MailUpdateAction extends Lambda implements Function1<UserItem, Unit> {

    @Override
    public Unit invoke(UserItem it) {
        viewModel.mailUpdates.k(it);
        return Unit.INSTANCE;
    }

    public final MailSettingsViewModel viewModel;

    public MailUpdateAction(MailSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
