/*
 * One row of the language list: a SupportedLocale, the string resource id of its title, and
 * whether it is the preferred language. LanguageItemMapper builds these rows. Rows are compared
 * and hashed by value over all three fields.
 */
package app.settings.model;

import b0.s.b.j;

import app.settings.model2.SupportedLocale;

public final class SupportedLanguageItem {

    public final SupportedLocale language;
    public final int title;
    /**
     * Non-final, so the preferred mark can be toggled in place. Because equals and hashCode
     * include it, a toggled item no longer equals an untoggled copy and hashes differently.
     */
    public boolean preferred;

    public SupportedLanguageItem(SupportedLocale language,
                          int title,
                          boolean preferred) {
        this.language = language;
        this.title = title;
        this.preferred = preferred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportedLanguageItem)) return false;

        SupportedLanguageItem item = (SupportedLanguageItem) other;
        return j.a(language, item.language) &&
               title == item.title &&
               preferred == item.preferred;
    }

    @Override
    public int hashCode() {
        // For example, with locale hash h, title t and preferred true, the result is (31*h + t)*31
        // + 1, with int overflow wrapping.
        int result = language != null
                     ? language.hashCode()
                     : 0;
        result = 31 * result + title;
        result = 31 * result + (preferred
                                ? 1
                                : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder it = new StringBuilder("SupportedLanguageItem(language=")
                                                        .append(language)
                                                        .append(", title=")
                                                        .append(title)
                                                        .append(", preferred=")
                                                        .append(preferred)
                .append(")");

        return it.toString();
    }
}
