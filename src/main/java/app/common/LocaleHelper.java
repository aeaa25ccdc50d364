/*
 * Picks, stores and applies the app's display language. getSavedLanguage reads the stored choice
 * and falls back to getCurrentLanguage, which tries the signed-in user's language, then
 * getSystemLanguage, then English. wrapContext feeds getSavedLanguage into applyLanguage, which
 * also sets the process-wide default Locale, so later Locale-dependent calls anywhere in the app
 * see the chosen language.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;

import app.data.prefs.PreferenceKey;
import app.settings.model2.SupportedLocale;
import app.user.model.UserItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Locale;

public final class LocaleHelper {

    /**
     * Returns selected language from user object. If user object is null, corresponding system language
     * may be returned or English if system language cannot be found.
     */
    public static final SupportedLocale getCurrentLanguage() {
        // Fallback order is the user's own language, then the device language, then English. With
        // no user and a device set to a language the app lacks, the result is ENGLISH, so this
        // never returns null.
        SupportedLocale currentLanguage;
        UserItem user = UserSession.getUser();
        if (user == null || (currentLanguage = user.language) == null)
            currentLanguage = getSystemLanguage();

        if (currentLanguage == null)
            currentLanguage = SupportedLocale.ENGLISH;

        return currentLanguage;
    }

    /**
     * Finds the application's supported language matching the operating system's language,
     * or null if there is none.
     */
    public static final SupportedLocale getSystemLanguage() {
        Locale systemLocale;
        // API 24 and later keep a locale list whose first entry is the top preference; older
        // versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        else systemLocale = Resources.getSystem().getConfiguration().locale;

        String languageStr = systemLocale.getLanguage();
        SupportedLocale matchingLanguage = null;
        // Scans the constants in declaration order and stops at the first one accepted for
        // languageStr, so if two constants shared a language code the earlier one would win.
        for (SupportedLocale supportedLocale : SupportedLocale.values()) {
            if (b0.s.b.j.a(supportedLocale.getLanguage(), languageStr)) {
                matchingLanguage = supportedLocale;
                break;
            }
        }
        return matchingLanguage;
    }

    /**
     * Returns saved language. If there is no saved language, returns result from {@link #getCurrentLanguage()}
     */
    public static final SupportedLocale getSavedLanguage(Context context) {
        // Mode 0 is private, and "<package>_preferences" is the file Android's default shared
        // preferences use, so values written there by preference screens are read here too.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        String key = PreferenceKey.PREFERRED_LANGUAGE.toString();
        // valueClass is fixed to SupportedLocale, so the branch taken below is decided by that
        // type and not by what is stored.
        kotlin.reflect.KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SupportedLocale.class);
        Object value = null;
        Object stored;
        // The stored form depends on the requested value type
        if (b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
            stored = preferences.getString(key, null);
            value = (SupportedLocale) stored;
        } else if (b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class))) {
            stored = preferences.getInt(key, -1);
            value = (SupportedLocale) stored;
        } else if (b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean.class))) {
            stored = preferences.getBoolean(key, false);
            value = (SupportedLocale) stored;
        } else if (b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float.class))) {
            stored = preferences.getFloat(key, -1.0F);
            value = (SupportedLocale) stored;
        } else if (b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class))) {
            stored = preferences.getLong(key, -1L);
            value = (SupportedLocale) stored;
        } else if (!b0.s.b.j.a(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Date.class))) {
            // Reads the entry as JSON text and parses it with Gson into SupportedLocale; with no
            // entry, value stays null.
            String json = preferences.getString(key, null);
            if (json != null) {
                try {
                    Type valueType = new TypeToken<SupportedLocale>() {}.getType();
                    value = JsonUtils.getGson().fromJson(json, valueType);
                } catch (Exception exception) {
                    // A parse error is only logged, leaving value null so the fallback below still
                    // yields a language.
                    timber.log.Timber.e(exception, "Gson parse error", new Object[0]);
                }
            }
        } else {
            stored = e.d.a.a.a.w(preferences, key, -1L);
            value = (SupportedLocale) stored;
        }

        SupportedLocale language = (SupportedLocale) value;
        if (language == null)
            language = getCurrentLanguage();

        return language;
    }

    /**
     * Saves the given language and applies its locale as default and to the given context.
     */
    public static final Context applyLanguage(Context context, SupportedLocale language) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        e.h.a.e.i0.h.F0(preferences, PreferenceKey.PREFERRED_LANGUAGE, language, true);
        // Built from the language code only, so no country part is set.
        Locale locale = new Locale(language.getLanguage());
        // Locale.setDefault is process-wide, so date and number formatting elsewhere in the app
        // also switches to this language.
        Locale.setDefault(locale);
        // The application context gets the same locale, and the value returned to the caller comes
        // from the call on the given context.
        e.h.a.e.i0.h.b(context.getApplicationContext(), locale);
        return e.h.a.e.i0.h.b(context, locale);
    }

    /**
     * Returns a wrapped context for locale settings.
     */
    public static final Context wrapContext(Context context) {
        // Each call re-applies the saved language; with nothing saved it applies the fallback from
        // getCurrentLanguage instead.
        SupportedLocale currentLanguage = getSavedLanguage(context);
        return applyLanguage(context, currentLanguage);
    }
}
