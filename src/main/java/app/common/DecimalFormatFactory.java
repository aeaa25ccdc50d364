/*
 * Builds a DecimalFormat that puts '.' between thousands groups and ',' before two fixed fraction
 * digits. PriceFormatter wraps the shared INSTANCE in its kotlin.Lazy field.
 */
package app.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import b0.s.b.j;

public final class DecimalFormatFactory extends b0.s.b.k implements b0.s.a.a<DecimalFormat>
{
    public static final DecimalFormatFactory INSTANCE = new DecimalFormatFactory();

    @Override
    public DecimalFormat a() {
        DecimalFormatSymbols item = DecimalFormatSymbols.getInstance();
        j.d(item, "decimalFormatSymbols");

        item.setGroupingSeparator('.');
        item.setDecimalSeparator(',');
        // Example: 1234567.5 formats as 1.234.567,50, and 0.5 as 0,50 because of the mandatory
        // zero before the separator.
        return new DecimalFormat("###,###,##0.00", item);
    }

    public DecimalFormatFactory() {
        super(0);
    }
}
