/*
 * Injection hook that GeneralSettingsFragmentBase casts its fragment component to on first attach.
 */
package app.ui.settings.general;

import com.velmetor.loyalty.ui.profile.settings.general.GeneralSettingsFragment;

public interface GeneralSettingsInjector {
    void injectGeneralSettings(GeneralSettingsFragment fragment);
}
