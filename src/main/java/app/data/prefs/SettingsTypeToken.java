/*
 * Gson type token capturing SettingsItem for the stored settings JSON.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import app.settings.model.SettingsItem;

public final class SettingsTypeToken extends TypeToken<SettingsItem> {
}
