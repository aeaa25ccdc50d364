/*
 * Reads typed app preferences from one private SharedPreferences file keyed by PreferenceKey. Each
 * public getter passes its key, a class and a Gson type token to getObject, which picks a typed
 * SharedPreferences read for common primitives, dates and strings and otherwise parses stored
 * JSON. Some getters replace a missing value with a default.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.Environment2;
import app.common.JsonUtils;
import app.common.LocaleHelper;
import app.cart.model.CondimentProduct;
import app.settings.model.SettingsItem;
import app.settings.model2.SupportedLocale;
import app.user.model.UserItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // The file name is the package name plus "_preferences", e.g. "com.example_preferences"
        // for package "com.example".
        SharedPreferences p = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);

        this.preferences = p;
    }

    /**
     * Reads the value stored under the given key. Primitive types and dates are read directly,
     * any other type is stored as JSON and parsed with Gson.
     */
    @SuppressWarnings("unchecked")
    private <T> T getObject(PreferenceKey key, Class<?> clazz, Type type) {
        // toString yields the storage string, e.g. "TEMP_DATA_V1" for USER_ITEM.
        String name = key.toString();
        Object value = null;
        if (clazz == String.class) {
            value = this.preferences.getString(name, null);
        } else if (clazz == Integer.class) {
            // A missing int, float or long comes back as -1, which cannot be told apart from a
            // stored -1.
            value = this.preferences.getInt(name, -1);
        } else if (clazz == Boolean.class) {
            value = this.preferences.getBoolean(name, false);
        } else if (clazz == Float.class) {
            value = this.preferences.getFloat(name, -1.0F);
        } else if (clazz == Long.class) {
            value = this.preferences.getLong(name, -1L);
        } else if (clazz == Date.class) {
            // With no stored value this yields Date(-1), one millisecond before the epoch, never
            // null.
            value = new Date(this.preferences.getLong(name, -1L));
        } else {
            // Only this branch uses the type argument; everything outside the listed classes is
            // stored as a JSON string.
            String json = this.preferences.getString(name, null);
            if (json != null) {
                try {
                    value = JsonUtils.getGson().fromJson(json, type);
                } catch (Exception e) {
                    Timber.e(e, "Gson parse error");
                }
            }
        }
        // Unchecked: the caller must pass a class and type matching its declared return type, or a
        // ClassCastException surfaces at the call site.
        return (T) value;
    }

    public final UserItem getUserItem() {
        return this.getObject(PreferenceKey.USER_ITEM, UserItem.class, new UserItemTypeToken().getType());
    }

    public final String getTenant() {
        // String.class takes the direct string branch, so the token's type is not consulted; null
        // when unset.
        return (String)this.getObject(PreferenceKey.TENANT, String.class, new TenantTypeToken().getType());
    }

    public final String getNewUserId() {
        return (String)this.getObject(PreferenceKey.NEW_USER_ID, String.class, new NewUserIdTypeToken().getType());
    }


    public final Environment2 getReleaseType() {
        return (Environment2) this.getObject(PreferenceKey.RELEASE_TYPE, Environment2.class, new ReleaseTypeToken().getType());
    }

    public final SupportedLocale getPreferredLanguage() {
        SupportedLocale locale = this.getObject(PreferenceKey.PREFERRED_LANGUAGE, SupportedLocale.class, new LanguageTypeToken().getType());
        // Falls back to the current language when nothing is stored or the stored JSON fails to
        // parse.
        return locale == null ? LocaleHelper.getCurrentLanguage() : locale;
    }

    public final SettingsItem getSettings() {
        SettingsItem item = this.getObject(PreferenceKey.SETTINGS, SettingsItem.class, new SettingsTypeToken().getType());
        // Returns a fresh default SettingsItem rather than null when absent or unparsable.
        return item == null ? new SettingsItem() : item;
    }

    public final List<CondimentProduct> getRecentSearches() {
        // List.class matches no direct branch, so the JSON path runs with the token's element
        // type; returns null if nothing is stored.
        return this.getObject(PreferenceKey.PRODUCT_RECENT_SEARCHES, List.class, new RecentSearchesTypeToken().getType());
    }
}
