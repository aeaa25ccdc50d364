/*
 * Lists the content languages known to the app. Gson maps the JSON values "en-US" and "tr-TR" to
 * constants through their SerializedName. Each constant also carries the full locale tag and a
 * two-letter language code.
 */
package app.settings.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public enum SupportedLocale {
    @SerializedName(value = "en-US") ENGLISH("en-US", "en"),
    @SerializedName(value = "tr-TR") TURKISH("tr-TR", "tr");

    public final String locale;
    public final String language;

    public final String getLanguage() {
        return this.language;
    }

    public final String getLocale() {
        return this.locale;
    }

    SupportedLocale(String locale, String language) {
        this.locale = locale;
        this.language = language;
    }

    /**
     * The Companion holds no members, so it adds no behaviour to the enum.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
