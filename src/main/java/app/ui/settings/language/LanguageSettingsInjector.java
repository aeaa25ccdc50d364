/*
 * Injection hook that LanguageSettingsFragmentBase casts its fragment component to on first
 * attach.
 */
package app.ui.settings.language;

import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;

public interface LanguageSettingsInjector {
    void injectLanguageSettings(LanguageSettingsFragment fragment);
}
