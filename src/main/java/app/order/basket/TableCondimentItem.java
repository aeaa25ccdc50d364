/*
 * Immutable condiment entry with an id, name, price and payment status that can be compared,
 * hashed, printed and sent through a Parcel. The payment status travels as its enum constant name
 * and is turned back into the constant when read, so both sides depend on the same PaymentStatus
 * names.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import app.order.model.PaymentStatus;

public final class TableCondimentItem implements Parcelable {

    public final String id;

    public final String name;

    public final double price;

    public final PaymentStatus paymentStatus;

    public TableCondimentItem(String id, String name, double price, PaymentStatus paymentStatus) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(paymentStatus, "paymentStatus");
        this.id = id;
        this.name = name;
        this.price = price;
        this.paymentStatus = paymentStatus;
    }

    public String toString() {
        return e.d.a.a.a.q("TableCondimentItem(id=").append(this.id).append(", name=").append(this.name).append(", price=")
                .append(this.price).append(", paymentStatus=").append(this.paymentStatus).append(")").toString();
    }

    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        // PaymentStatus is an enum, so its hashCode is identity-based and can differ between
        // processes; a stored hash would not match one computed later.
        result = (((result + (name != null ? name.hashCode() : 0)) * 31) + Double.hashCode(this.price)) * 31;
        PaymentStatus paymentStatus = this.paymentStatus;
        return result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableCondimentItem) {
                TableCondimentItem tableCondimentItem = (TableCondimentItem) obj;
                // Double.compare is used rather than ==, so a NaN price equals another NaN and 0.0
                // differs from -0.0. This matches Double.hashCode, where 0.0 and -0.0 also hash
                // differently.
                if (b0.s.b.j.a(this.id, tableCondimentItem.id) && b0.s.b.j.a(this.name, tableCondimentItem.name) && Double.compare(this.price, tableCondimentItem.price) == 0 && b0.s.b.j.a(this.paymentStatus, tableCondimentItem.paymentStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.price);
        parcel.writeString(this.paymentStatus.name());
    }

    public static final Parcelable.Creator CREATOR = new TableCondimentItemCreator();

    public static final class TableCondimentItemCreator implements Parcelable.Creator {
        public final TableCondimentItem createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            // valueOf throws IllegalArgumentException if the string read is not a PaymentStatus
            // constant name, so the parcel must have been written by writeToParcel above.
            return new TableCondimentItem(parcel.readString(), parcel.readString(), parcel.readDouble(), PaymentStatus.valueOf(parcel.readString()));
        }

        public final TableCondimentItem[] newArray(int i) {
            return new TableCondimentItem[i];
        }
    }
}
