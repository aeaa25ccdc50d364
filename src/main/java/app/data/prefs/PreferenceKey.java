/*
 * Lists every preference the app stores, each pairing a constant with the string used as its
 * storage key and a mandatory flag. PreferenceStore looks values up with the string from toString,
 * so the stored string, not the constant name, identifies saved data.
 */
package app.data.prefs;

public enum PreferenceKey {
    PREFERENCES_VERSION("PREFERENCES_VERSION", true),
    SETTINGS("SETTINGS", false),
    PREFERRED_LANGUAGE("PREF_LANGUAGE", false),
    MINOR_UPDATE_VERSION("MINOR_UPDATE_CHECK", false),
    USER_ITEM("TEMP_DATA_V1", false),
    NEW_USER_ID("NEW_USER_ID", false),
    FCM_DEVICE_TOKEN("FCM_DEVICE_TOKEN", true),
    COMMAND_IDENTITY_TOKEN("COMMAND_IDENTITY_TOKEN", true),
    IS_SUBSCRIBED_TO_PUSH("IS_SUBSCRIBE", false),
    PRODUCT_RECENT_SEARCHES("RECENT_PRODUCT_SEARCHES", false),
    ORDER_ITEM("ORDER_ITEM", false),
    STORES("STORES", false),
    FAVORITE_STORE_IDS("FAVORITE_STORE_IDS", false),
    SHOW_TUTORIAL("TUTORIAL", false),
    LAST_STORES_UPDATE_TIME("LAST_STORES_UPDATE_TIME", false),
    LAST_INFORMATION_NOTE("LAST_INFORMATION_NOTE", false),
    LAST_VERSION_CODE("LAST_VERSION_CODE", false),
    RELEASE_TYPE("RELEASE_TYPE", true),
    TENANT("TENANT", true),;

    /**
     * May differ from the constant name, e.g. PREFERRED_LANGUAGE is stored as "PREF_LANGUAGE";
     * changing this string means values saved under the old string are no longer found.
     */
    public final String key;
    /**
     * True for five keys: PREFERENCES_VERSION, FCM_DEVICE_TOKEN, COMMAND_IDENTITY_TOKEN,
     * RELEASE_TYPE and TENANT.
     */
    public final boolean mandatory;

    public final String getKey() {
        return this.key;
    }

    public final boolean getMandatory() {
        return this.mandatory;
    }

    private PreferenceKey(String key, boolean mandatory) {
        this.key = key;
        this.mandatory = mandatory;
    }

    /**
     * PreferenceStore passes toString() as the SharedPreferences name, so this must keep returning
     * the storage key.
     */
    public String toString() {
        return this.key;
    }
}
