/*
 * View model holding three account use cases, one each for SMS, email and notification permission,
 * plus snackbarMessage, a t_2 of string resource ids. Each of the three UpdatedObserver callbacks
 * writes its own message id into snackbarMessage, so the id posted shows which setting was
 * changed.
 */
package app.settings.notification;

import b0.s.b.j;

import app.ui.base.BaseViewModel;

import app.account.usecase.SetEmailAllowedUseCase;
import app.account.usecase.SetNotificationAllowedUseCase;
import app.account.usecase.SetSmsAllowedUseCase;

import w.o.t_2;

public final class NotificationSettingsViewModel extends BaseViewModel {
    public final SetSmsAllowedUseCase smsPermissionUpdater;
    public final SetEmailAllowedUseCase mailPermissionUpdater;
    public final SetNotificationAllowedUseCase notificationPermissionUpdater;
    /**
     * Integer values are string resource ids, such as R.string.sms_settings_updated.
     */
    public final t_2<Integer> snackbarMessage;

    public NotificationSettingsViewModel(SetSmsAllowedUseCase changeSmsPermission,
                                         SetEmailAllowedUseCase changeMailPermission,
                                         SetNotificationAllowedUseCase changeNotificationPermission) {
        super();
        // Each use case is passed to j.e under its parameter name before it is stored, so the
        // parameter name is the label used for that argument.
        j.e(changeSmsPermission, "changeSmsPermission");
        j.e(changeMailPermission, "changeMailPermission");
        j.e(changeNotificationPermission, "changeNotificationPermission");
        smsPermissionUpdater = changeSmsPermission;
        mailPermissionUpdater = changeMailPermission;
        notificationPermissionUpdater = changeNotificationPermission;
        snackbarMessage = new t_2<>();
    }
}
