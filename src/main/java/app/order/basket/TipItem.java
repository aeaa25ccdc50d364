/*
 * Holds a tip as an optional currency, a required TipType and a numeric value, with value
 * equality, hashing, a text form and a Parcel form. The parcel layout is a presence flag, then the
 * currency if present, then the tip type name, then the value. The Creator reads these back in
 * that same order.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;
import app.settings.model.Currency;

public final class TipItem extends ApiErrorBase {
    public final Currency currency;

    public final TipType tipType;

    public final double tipValue;

    /**
     * Currency may be null; hashCode and writeToParcel both handle that case.
     */
    public TipItem(Currency currency, TipType tipType, double tipValue) {
        b0.s.b.j.e(tipType, "tipType");
        this.currency = currency;
        this.tipType = tipType;
        this.tipValue = tipValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TipItem) {
                TipItem tipItem = (TipItem) obj;
                if (b0.s.b.j.a(this.currency, tipItem.currency) && b0.s.b.j.a(this.tipType, tipItem.tipType) && Double.compare(this.tipValue, tipItem.tipValue) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Currency currency = this.currency;
        int result = (currency != null ? currency.hashCode() : 0) * 31;
        TipType tipType = this.tipType;
        // Example: a null currency with a tipValue of 0.0 gives tipType.hashCode() * 31, because
        // both other terms are 0.
        return (result + (tipType != null ? tipType.hashCode() : 0)) * 31 + Double.hashCode(this.tipValue);
    }

    public String toString() {
        return e.d.a.a.a.q("TipItem(currency=").append(this.currency).append(", tipType=").append(this.tipType).append(", tipValue=")
                .append(this.tipValue).append(")").toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        Currency currency = this.currency;
        // A leading 1 or 0 marks whether a currency follows.
        if (currency != null) {
            parcel.writeInt(1);
            currency.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // tipType is stored by constant name, so TipType.valueOf on the reading side needs the
        // same constant names.
        parcel.writeString(this.tipType.name());
        parcel.writeDouble(this.tipValue);
    }

    public static final Parcelable.Creator CREATOR = new TipItemCreator();

    public static final class TipItemCreator implements Parcelable.Creator {
        public final TipItem createFromParcel(Parcel parcel) {
            Currency currency;
            b0.s.b.j.e(parcel, "in");
            // Any nonzero flag counts as present, so the currency is read only when writeToParcel
            // wrote 1 before it.
            if (parcel.readInt() != 0) {
                currency = (Currency) Currency.CREATOR.createFromParcel(parcel);
            } else {
                currency = null;
            }
            return new TipItem(currency, TipType.valueOf(parcel.readString()), parcel.readDouble());
        }

        public final TipItem[] newArray(int i) {
            return new TipItem[i];
        }
    }
}
