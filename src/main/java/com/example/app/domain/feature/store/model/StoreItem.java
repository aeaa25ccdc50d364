/*
 * Parcelable value type for one store entry: an optional id, a name, an optional Boolean flag and
 * an optional PaymentMethodKind. equals and hashCode cover all four fields, while toString gives
 * only the name. Parcelling writes a presence marker before the nullable Boolean and before the
 * enum, so that createFromParcel can tell null from a value. The read order in Creator must match
 * writeToParcel exactly.
 */
package com.example.app.domain.feature.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import app.payment.type.model.PaymentMethodKind;
import app.error.ApiErrorBase;

public final class StoreItem extends ApiErrorBase {
    public static final Parcelable.Creator CREATOR = new Creator();
    public final Boolean flag;
    public final String id;
    public final String name;
    public final PaymentMethodKind status;

    public StoreItem(String id, String name, Boolean flag, PaymentMethodKind status) {
        super();
        j.e(name, "name");
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreItem)) {
            return false;
        }
        StoreItem storeItem = (StoreItem) obj;
        if (j.a(this.id, storeItem.id) && j.a(this.name, storeItem.name) && j.a(this.flag, storeItem.flag) && j.a(this.status, storeItem.status)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int statusHash = 0;
        // Each field's hash (0 when null) is added and the sum multiplied by 31, with the last
        // only added. For example, id null, name "a" (97), flag null and status null give 0, then
        // 3007, then 93217, then 93217 + 0 = 93217.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Boolean flag = this.flag;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        PaymentMethodKind paymentMethodKind = this.status;
        if (paymentMethodKind != null) {
            statusHash = paymentMethodKind.hashCode();
        }
        return result + statusHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only the name is returned, so printing or logging an item shows its name without id,
        // flag or kind.
        return this.name;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // A null flag is written as a single 0. A present flag is written as 1 followed by 1 for
        // true or 0 for false, so it takes two ints.
        Boolean flag = this.flag;
        if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        PaymentMethodKind paymentMethodKind = this.status;
        if (paymentMethodKind != null) {
            parcel.writeInt(1);
            // The kind is stored by its constant name, and Creator resolves it with Enum.valueOf,
            // which throws IllegalArgumentException if no constant has that name.
            parcel.writeString(paymentMethodKind.name());
            return;
        }
        parcel.writeInt(0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            String id = parcel.readString();
            String name = parcel.readString();
            // The presence marker is read first, and the second int is read only when the marker
            // is nonzero, mirroring the one-or-two-int layout written above.
            Boolean flag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            // The enum's marker and name are read last, after id, name and flag, matching the
            // order in which writeToParcel wrote them.
            return new StoreItem(id, name, flag, parcel.readInt() != 0 ? (PaymentMethodKind) Enum.valueOf(PaymentMethodKind.class, parcel.readString()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new StoreItem[i];
        }
    }
}
