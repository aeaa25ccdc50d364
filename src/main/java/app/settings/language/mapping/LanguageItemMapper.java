/*
 * Turns a SupportedLocale into a SupportedLanguageItem for display. It picks a string resource for
 * the locale's title, and marks the item preferred when the locale matches the one stored in
 * PreferenceStore.
 */
package app.settings.language.mapping;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;

import org.jetbrains.annotations.NotNull;

import app.data.prefs.PreferenceStore;
import app.settings.model.SupportedLanguageItem;
import app.settings.model2.SupportedLocale;
import app.wallet.model.mapping.Mapper;

public final class LanguageItemMapper implements Mapper<SupportedLocale, SupportedLanguageItem> {

    public final PreferenceStore localStorage;

    public LanguageItemMapper(PreferenceStore localStorage) {
        this.localStorage = localStorage;
    }

    @NotNull
    @Override public SupportedLanguageItem map(@NotNull SupportedLocale data, @NotNull Object[] extra) {
        // The preference is read on every call, so a changed choice shows on the next mapping. The
        // extra arguments are ignored.
        final SupportedLocale preferredLanguage = localStorage.getPreferredLanguage();

        final int title;
        switch (data) {
            case ENGLISH:
                title = R.string.english;
                break;
            case TURKISH:
                title = R.string.turkish;
                break;
            // Any locale without a case here makes map throw, so each new SupportedLocale constant
            // needs its own title branch.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // False when the store returns null or a different locale.
        final boolean preferred = data == preferredLanguage;

        return new SupportedLanguageItem(data, title, preferred);
    }
}
