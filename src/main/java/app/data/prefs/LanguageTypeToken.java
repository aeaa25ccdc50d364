/*
 * Gson type token capturing SupportedLocale for the preferred language preference.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import app.settings.model2.SupportedLocale;

public final class LanguageTypeToken extends TypeToken<SupportedLocale> {
}
