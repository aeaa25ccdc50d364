/*
 * The contract shared by the local and remote settings sources: settings are read as a Single and
 * written directly.
 */
package app.settings;

import app.settings.model.SettingsItem;

import io.reactivex.Single;

public interface SettingsRepository {
    Single<SettingsItem> getSettings();
    void saveSettings(final SettingsItem settings);
}
