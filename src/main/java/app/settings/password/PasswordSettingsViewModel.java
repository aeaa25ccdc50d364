/*
 * View model holding the password-change use case and passwordChangedEvent, a t_2 of Boolean.
 * PasswordChangedObserver passes Boolean.TRUE to it after a UserItem arrives.
 */
package app.settings.password;

import b0.s.b.j;

import app.ui.base.BaseViewModel;

import app.account.usecase.ChangePasswordUseCase;

import w.o.t_2;

public final class PasswordSettingsViewModel extends BaseViewModel {
    public final ChangePasswordUseCase passwordChanger;
    public final t_2<Boolean> passwordChangedEvent;

    public PasswordSettingsViewModel(ChangePasswordUseCase changePassword) {
        super();
        // The use case is passed to j.e under the name "changePassword" before it is stored.
        j.e(changePassword, "changePassword");
        passwordChanger = changePassword;
        passwordChangedEvent = new t_2<>();
    }
}
