/*
 * Keeps one identity token per install in a PreferenceStore under COMMAND_IDENTITY_TOKEN.
 * getIdentityToken reads that key and, when nothing usable is stored, creates a random UUID and
 * stores it before returning it. clearIdentityToken removes the value, so the next read produces a
 * new token.
 */
package app.common;

import android.content.SharedPreferences;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.data.prefs.StringTypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.UUID;

public final class IdentityStore {
    public final PreferenceStore localStorage;

    public IdentityStore(PreferenceStore localStorage) {
        this.localStorage = localStorage;
    }

    /**
     * Clears stored identification token from shared preferences.
     */
    public final void clearIdentityToken() {
        // Passes null for COMMAND_IDENTITY_TOKEN through the same helper that getIdentityToken
        // uses to store a freshly generated token.
        e.h.a.e.i0.h.G0(localStorage.preferences, PreferenceKey.COMMAND_IDENTITY_TOKEN, null, false, 4);
    }

    /**
     * Retrieves identity token from shared preferences. If *identity* token is not set it generates new one and
     * saves to preferences.
     */
    public final String getIdentityToken() {
        SharedPreferences preferences = localStorage.preferences;
        String key = PreferenceKey.COMMAND_IDENTITY_TOKEN.toString();
        Class<?> type = String.class;
        Object value = null;
        // The type is fixed to String, so only this branch runs, reading the key with a null
        // default.
        if (type == String.class) {
            value = preferences.getString(key, null);
        } else {
            Object stored;
            if (type == int.class) {
                stored = preferences.getInt(key, -1);
                value = (String) stored;
            } else if (type == boolean.class) {
                stored = preferences.getBoolean(key, false);
                value = (String) stored;
            } else if (type == float.class) {
                stored = preferences.getFloat(key, -1.0F);
                value = (String) stored;
            } else if (type == long.class) {
                stored = preferences.getLong(key, -1L);
                value = (String) stored;
            } else if (type != Date.class) {
                String json = preferences.getString(key, null);
                if (json != null) {
                    try {
                        Type tokenType = new StringTypeToken().getType();
                        value = JsonUtils.getGson().fromJson(json, tokenType);
                    } catch (Exception e) {
                        timber.log.Timber.e(e, "Gson parse error", new Object[0]);
                    }
                }
            } else {
                stored = new Date(preferences.getLong(key, -1L));
                value = (String) stored;
            }
        }
        String token = (String) value;
        // A missing value and an empty string are both treated as no token.
        if (token == null || token.length() == 0) {
            // Gives a 36-character random UUID string, such as the one returned on the first call
            // after the key is cleared.
            token = UUID.randomUUID().toString();
            e.h.a.e.i0.h.G0(localStorage.preferences, PreferenceKey.COMMAND_IDENTITY_TOKEN, token, false, 4);
        }
        return token;
    }

}
