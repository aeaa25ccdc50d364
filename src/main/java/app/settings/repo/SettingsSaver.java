/*
 * Consumes a loaded SettingsItem and stores its currency in the static PriceFormatter.currency
 * field, so price formatting anywhere in the process uses the most recently loaded currency.
 */
package app.settings.repo;

import b0.s.b.j;

import app.common.PriceFormatter;
import app.settings.model.Currency;
import app.settings.model.SettingsItem;

import io.reactivex.functions.Consumer;

/* Keeps the currency of the loaded settings for price formatting. */
public final class SettingsSaver<T> implements Consumer {
    public static final SettingsSaver INSTANCE = new SettingsSaver<>();

    @Override
    public void accept(Object obj) {
        PriceFormatter priceFormatter = PriceFormatter.instance;
        Currency currency = ((SettingsItem) obj).currency;
        j.e(currency, "<set-?>");
        // This is a static assignment, so the last item processed wins, and the shared INSTANCE
        // keeps no state of its own.
        PriceFormatter.currency = currency;
    }
}
