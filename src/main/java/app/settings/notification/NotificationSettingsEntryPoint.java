/*
 * Interface that the object from p() is cast to, so the fragment base can inject the concrete
 * NotificationSettingsFragment.
 */
package app.settings.notification;

import com.velmetor.loyalty.ui.profile.settings.notification.NotificationSettingsFragment;

public interface NotificationSettingsEntryPoint {

    void injectNotificationSettingsFragment(NotificationSettingsFragment fragment);
}
