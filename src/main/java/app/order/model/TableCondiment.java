/*
 * Parcelable condiment entry with an id, a name and a price, the innermost level of the table bill
 * under TableMenu. Its parcel form is just the three fields in declaration order. Equality
 * compares all three, using Double.compare for the price.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TableCondiment implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TableCondimentCreator();
    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Price")
    public final double price;

    public TableCondiment(String id, String name, double price) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableCondiment) {
                TableCondiment tableCondiment = (TableCondiment) obj;
                if (!b0.s.b.j.a(this.id, tableCondiment.id) || !b0.s.b.j.a(this.name, tableCondiment.name) || Double.compare(this.price, tableCondiment.price) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Unlike the larger classes, the price is added last with no trailing multiply; for
        // example, id and name hashes of 0 give 0*31 + Double.hashCode(price).
        return ((hashCode + i) * 31) + Double.hashCode(this.price);
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("TableCondiment(id=");
        q.append(this.id);
        q.append(", name=");
        q.append(this.name);
        q.append(", price=");
        q.append(this.price);
        q.append(")");
        return q.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.price);
    }

    public static final class TableCondimentCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            // Java evaluates arguments left to right, so the two readString calls fill id and then
            // name, matching the write order.
            return new TableCondiment(parcel.readString(), parcel.readString(), parcel.readDouble());
        }

        public final Object[] newArray(int i) {
            return new TableCondiment[i];
        }
    }
}
