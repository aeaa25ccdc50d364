/*
 * Injection hook that MailSettingsFragmentBase casts its fragment component to on first attach.
 */
package app.ui.settings.mail;

import com.velmetor.loyalty.ui.profile.settings.mail.MailSettingsFragment;

public interface MailSettingsInjector {
    void injectMailSettings(MailSettingsFragment fragment);
}
