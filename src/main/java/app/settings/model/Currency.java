/*
 * A money unit made of three fixed strings: a display name, a symbol and an ISO code. It travels
 * between Android components as a Parcelable and is compared by value across all three strings.
 */
package app.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import b0.s.b.j;

public final class Currency implements Parcelable {

    public final static Currency EMPTY = null;
    /**
     * The lira: name TL, the ₺ sign (U+20BA) and the ISO 4217 code TRY. SettingsItem passes it as
     * its default currency.
     */
    public final static Currency TURKISH_LIRA = new Currency("TL", "\u20ba", "TRY");

    public final String name;
    public final String symbol;
    public final String isoSymbol;

    public Currency(@NotNull String name,
                    @NotNull String symbol,
                    @NotNull String isoSymbol) {
        this.name = name;
        this.symbol = symbol;
        this.isoSymbol = isoSymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The three strings are written in field order, and createFromParcel reads them back in
        // that same order. Reordering either side would swap fields silently.
        parcel.writeString(name);
        parcel.writeString(symbol);
        parcel.writeString(isoSymbol);
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill name, symbol and
            // isoSymbol in turn.
            return new Currency(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Currency)) return false;

        Currency currency = (Currency) other;
        return j.a(name, currency.name) &&
               j.a(symbol, currency.symbol) &&
               j.a(isoSymbol, currency.isoSymbol);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same three fields that equals compares, so
        // equal currencies hash equal. It expands to 961*h(name) + 31*h(symbol) + h(isoSymbol),
        // with null counting as 0 and int overflow wrapping.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + (isoSymbol != null ? isoSymbol.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder it = new StringBuilder("Currency(name=")
                                                        .append(name)
                                                        .append(", symbol=")
                                                        .append(symbol)
                                                        .append(", isoSymbol=")
                                                        .append(isoSymbol)
                .append(")");

        return it.toString();
    }
}
