/*
 * Parcelable combo line on a table bill with an id, name, unit price, count, the side menus it
 * contains and a payment status, mapped by Gson from Id, Name, Price, Count, tableMenuItems and
 * PaymentStatus. The side menus are TableMenu objects, which carry their own condiments, so
 * parcelling recurses two levels down. writeToParcel and TableComboMenuCreator share one field
 * order, and the enum travels by its constant name.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableComboMenu implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TableComboMenuCreator();
    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Price")
    public final double price;
    @SerializedName("Count")
    public final int count;
    /**
     * The JSON key tableMenuItems is the same one TableMenu uses for its condiments; here it fills
     * the side-menu list.
     */
    @SerializedName("tableMenuItems")
    public final List<TableMenu> sideMenuItems;
    @SerializedName("PaymentStatus")
    public final PaymentStatus paymentStatus;

    public TableComboMenu(String id, String name, double price, int count, List<TableMenu> sideMenuList, PaymentStatus paymentStatus) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(sideMenuList, "sideMenuList");
        b0.s.b.j.e(paymentStatus, "paymentStatus");
        this.id = id;
        this.name = name;
        this.price = price;
        this.count = count;
        this.sideMenuItems = sideMenuList;
        this.paymentStatus = paymentStatus;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableComboMenu) {
                TableComboMenu tableComboMenu = (TableComboMenu) obj;
                // Prices compare with Double.compare rather than ==, so NaN equals NaN and 0.0
                // differs from -0.0, consistent with Double.hashCode below.
                if (b0.s.b.j.a(this.id, tableComboMenu.id) && b0.s.b.j.a(this.name, tableComboMenu.name) && Double.compare(this.price, tableComboMenu.price) == 0 && this.count == tableComboMenu.count && b0.s.b.j.a(this.sideMenuItems, tableComboMenu.sideMenuItems) && b0.s.b.j.a(this.paymentStatus, tableComboMenu.paymentStatus)) {
                    return true;
                }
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
        // The fold order is id, name, price, count, side menus, status; a price such as 2.5 enters
        // as Double.hashCode(2.5), the xor of the upper and lower 32 bits of its bit pattern.
        int hashCode2 = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Double.hashCode(this.price)) * 31) + this.count) * 31;
        List<TableMenu> list = this.sideMenuItems;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        PaymentStatus paymentStatus2 = this.paymentStatus;
        if (paymentStatus2 != null) {
            i = paymentStatus2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("TableComboMenu(id=");
        q.append(this.id);
        q.append(", name=");
        q.append(this.name);
        q.append(", price=");
        q.append(this.price);
        q.append(", count=");
        q.append(this.count);
        q.append(", sideMenuList=");
        q.append(this.sideMenuItems);
        q.append(", paymentStatus=");
        q.append(this.paymentStatus);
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
        parcel.writeInt(this.count);
        Iterator iterator = e.d.a.a.a.y(this.sideMenuItems, parcel);
        while (iterator.hasNext()) {
            ((TableMenu) iterator.next()).writeToParcel(parcel, 0);
        }
        // The status is stored by name(), and the creator maps it back with Enum.valueOf, which
        // throws IllegalArgumentException for a name with no matching constant.
        parcel.writeString(this.paymentStatus.name());
    }

    public static final class TableComboMenuCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            double readDouble = parcel.readDouble();
            int readInt = parcel.readInt();
            // This second int is the side-menu count, separate from the item count read just
            // before it; each side menu consumes its own fields and condiments before the next one
            // starts.
            int readInt2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            while (readInt2 != 0) {
                arrayList.add(TableMenu.CREATOR.createFromParcel(parcel));
                readInt2--;
            }
            // The status string is read last, after all side menus, matching its position in
            // writeToParcel.
            return new TableComboMenu(readString, readString2, readDouble, readInt, arrayList, (PaymentStatus) Enum.valueOf(PaymentStatus.class, parcel.readString()));
        }

        public final Object[] newArray(int i) {
            return new TableComboMenu[i];
        }
    }
}
