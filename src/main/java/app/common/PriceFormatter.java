/*
 * Formats money as a sign, the currency symbol and a grouped two-decimal number. The currency
 * starts as Turkish lira, and the number format comes from DecimalFormatFactory through a
 * kotlin.Lazy.
 */
package app.common;

import java.text.DecimalFormat;

import app.settings.model.Currency;

public final class PriceFormatter
{
    public static final PriceFormatter instance = null;
    public static Currency currency;
    public static final kotlin.Lazy decimalFormat;


    public static final String formatMoney(Double d, boolean alwaysShow) {
        String name = "";
        // Zero gives "" unless alwaysShow is set. Null passes this test and is treated as 0, so it
        // formats as the symbol with 0,00.
        if (alwaysShow || d == null || d != 0.0d) {
            d = d != null ? d : 0.0;
            if (d < 0.0) {
                name = "-";
            }
            DecimalFormat format = (DecimalFormat) decimalFormat.getValue();

            StringBuilder q = e.d.a.a.a.q(name);
            // The digits come from the absolute value, with the sign kept apart; -1234.5 has sign
            // "-" and digits 1.234,50.
            return e.d.a.a.a.l(q, currency.symbol, format.format(Math.abs(d)));
        }
        return name;
    }

    static {
        currency = Currency.TURKISH_LIRA;
        decimalFormat = x.a.a.c.a.a0(DecimalFormatFactory.INSTANCE);
    }
}
