/*
 * When the dialog it is attached to is dismissed, this listener calls the static
 * MailSettingsFragment.refreshVerificationStatus for the fragment it was given at construction.
 */
package app.ui.settings.mail;

import android.content.DialogInterface;

import com.velmetor.loyalty.ui.profile.settings.mail.MailSettingsFragment;

public final class MailSettingsDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MailSettingsFragment.refreshVerificationStatus(fragment);
    }

    public MailSettingsDismissListener(MailSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final MailSettingsFragment fragment;
}
