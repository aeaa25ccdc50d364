/*
 * Parcelable menu line on a table bill with an id, name, unit price, count, a list of
 * TableCondiment entries and a payment status, mapped by Gson from Id, Name, Price, Count,
 * tableMenuItems and PaymentStatus. It sits between TableComboMenu, which lists it as side menus,
 * and TableCondiment, which it lists in turn. writeToParcel and TableMenuCreator share one field
 * order, and the status enum travels as its constant name.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableMenu implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TableMenuCreator();
    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Price")
    public final double price;
    @SerializedName("Count")
    public final int count;
    /**
     * The condiments come from the JSON key tableMenuItems, not from a key named after condiments.
     */
    @SerializedName("tableMenuItems")
    public final List<TableCondiment> condimentItems;
    @SerializedName("PaymentStatus")
    public final PaymentStatus paymentStatus;

    /**
     * The id, name, condiments and paymentStatus go through the helper; price and count are
     * primitives and have no such step.
     */
    public TableMenu(String id, String name, double price, int count, List<TableCondiment> condiments, PaymentStatus paymentStatus) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(condiments, "condiments");
        b0.s.b.j.e(paymentStatus, "paymentStatus");
        this.id = id;
        this.name = name;
        this.price = price;
        this.count = count;
        this.condimentItems = condiments;
        this.paymentStatus = paymentStatus;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TableMenu) {
                TableMenu tableMenu = (TableMenu) other;
                // Any single differing field ends the check with false; price uses Double.compare,
                // so NaN prices match each other.
                if (!b0.s.b.j.a(this.id, tableMenu.id) || !b0.s.b.j.a(this.name, tableMenu.name) || Double.compare(this.price, tableMenu.price) != 0 || this.count != tableMenu.count || !b0.s.b.j.a(this.condimentItems, tableMenu.condimentItems) || !b0.s.b.j.a(this.paymentStatus, tableMenu.paymentStatus)) {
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
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        // Worked fold: with id hash a and name hash b, the running value is ((a*31 + b)*31 +
        // Double.hashCode(price))*31 + count, which is then multiplied by 31 before condiments and
        // status are added.
        int hashCode3 = (((((hashCode + hashCode2) * 31) + Double.hashCode(this.price)) * 31) + this.count) * 31;
        List<TableCondiment> list = this.condimentItems;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        PaymentStatus paymentStatus2 = this.paymentStatus;
        if (paymentStatus2 != null) {
            i = paymentStatus2.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("TableMenu(id=");
        q.append(this.id);
        q.append(", name=");
        q.append(this.name);
        q.append(", price=");
        q.append(this.price);
        q.append(", count=");
        q.append(this.count);
        q.append(", condiments=");
        q.append(this.condimentItems);
        q.append(", paymentStatus=");
        q.append(this.paymentStatus);
        q.append(")");
        return q.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.price);
        parcel.writeInt(this.count);
        // The creator reads a condiment count before the condiments, so the bytes produced ahead
        // of this loop must supply it.
        Iterator iterator = e.d.a.a.a.y(this.condimentItems, parcel);
        while (iterator.hasNext()) {
            ((TableCondiment) iterator.next()).writeToParcel(parcel, 0);
        }
        parcel.writeString(this.paymentStatus.name());
    }

    public static final class TableMenuCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            String readString = in.readString();
            String readString2 = in.readString();
            double readDouble = in.readDouble();
            int readInt = in.readInt();
            // Two consecutive ints are read: first the line count stored in the object, then how
            // many condiments follow; a condiment count of zero skips the loop and yields an empty
            // list.
            int readInt2 = in.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            while (readInt2 != 0) {
                arrayList.add(TableCondiment.CREATOR.createFromParcel(in));
                readInt2--;
            }
            return new TableMenu(readString, readString2, readDouble, readInt, arrayList, (PaymentStatus) Enum.valueOf(PaymentStatus.class, in.readString()));
        }

        public final Object[] newArray(int size) {
            return new TableMenu[size];
        }
    }
}
