/*
 * Immutable menu line of a table order: id, name, unit price, count, attached condiments, nested
 * side menu items and payment status. Side menu items are TableMenuItem objects themselves, so
 * hashing and the parcel round trip recurse through the whole tree of items. writeToParcel emits
 * the scalars, then the condiment list, then the side list, then the status name.
 * TableMenuItemCreator reads the same sequence back and calls itself for each side item.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import app.order.model.PaymentStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableMenuItem implements Parcelable {

    public final String id;

    public final String name;

    public final double price;

    public final int count;

    public final List<TableCondimentItem> condiments;

    public final List<TableMenuItem> sideMenuItems;

    public final PaymentStatus paymentStatus;

    public TableMenuItem(String id, String name, double price, int count, List<TableCondimentItem> condiments, List<TableMenuItem> sideMenuItems, PaymentStatus paymentStatus) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(condiments, "condiments");
        b0.s.b.j.e(sideMenuItems, "sideMenuItems");
        b0.s.b.j.e(paymentStatus, "paymentStatus");
        this.id = id;
        this.name = name;
        this.price = price;
        this.count = count;
        this.condiments = condiments;
        this.sideMenuItems = sideMenuItems;
        this.paymentStatus = paymentStatus;
    }

    // Bits set in defaultsMask select the default (empty list, UNPAID) for that argument.
    public TableMenuItem(String id, String name, double price, int count, List condiments, List sideMenuItems, PaymentStatus paymentStatus, int defaultsMask) {
        // Only bits 16, 32 and 64 are tested, for condiments, sideMenuItems and paymentStatus in
        // that order, and any other bits are ignored. For example, a mask of 96 keeps the given
        // condiments but replaces sideMenuItems and sets UNPAID.
        this(id, name, price, count, (defaultsMask & 16) != 0 ? b0.n.h.a_5 : condiments, (defaultsMask & 32) != 0 ? b0.n.h.a_5 : sideMenuItems, (defaultsMask & 64) != 0 ? PaymentStatus.UNPAID : paymentStatus);
    }

    public String toString() {
        return e.d.a.a.a.q("TableMenuItem(id=").append(this.id).append(", name=").append(this.name).append(", price=").append(this.price)
                .append(", count=").append(this.count).append(", condiments=").append(this.condiments).append(", sideMenuItems=").append(this.sideMenuItems)
                .append(", paymentStatus=").append(this.paymentStatus).append(")").toString();
    }

    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        // Count is added as its raw int. The list hashes follow java.util.List rules, so they
        // depend on element order and on each element's own hashCode, which recurses into nested
        // side items.
        result = (((((result + (name != null ? name.hashCode() : 0)) * 31) + Double.hashCode(this.price)) * 31) + this.count) * 31;
        List<TableCondimentItem> condiments = this.condiments;
        result = (result + (condiments != null ? condiments.hashCode() : 0)) * 31;
        List<TableMenuItem> sideMenuItems = this.sideMenuItems;
        result = (result + (sideMenuItems != null ? sideMenuItems.hashCode() : 0)) * 31;
        PaymentStatus paymentStatus = this.paymentStatus;
        return result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableMenuItem) {
                TableMenuItem tableMenuItem = (TableMenuItem) obj;
                if (b0.s.b.j.a(this.id, tableMenuItem.id) && b0.s.b.j.a(this.name, tableMenuItem.name) && Double.compare(this.price, tableMenuItem.price) == 0 && this.count == tableMenuItem.count && b0.s.b.j.a(this.condiments, tableMenuItem.condiments) && b0.s.b.j.a(this.sideMenuItems, tableMenuItem.sideMenuItems) && b0.s.b.j.a(this.paymentStatus, tableMenuItem.paymentStatus)) {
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
        parcel.writeInt(this.count);
        // For each list the reader expects an int count followed by that many items, condiments
        // first, so this block and the next must keep that layout and order.
        Iterator condimentIterator = e.d.a.a.a.y(this.condiments, parcel);
        while (condimentIterator.hasNext()) {
            ((TableCondimentItem) condimentIterator.next()).writeToParcel(parcel, 0);
        }
        // Side items are written by this same method, so their own condiments and side items are
        // nested inside this item's data.
        Iterator sideMenuIterator = e.d.a.a.a.y(this.sideMenuItems, parcel);
        while (sideMenuIterator.hasNext()) {
            ((TableMenuItem) sideMenuIterator.next()).writeToParcel(parcel, 0);
        }
        // The status name comes last, after both lists, because the reader reaches it only once
        // every nested item has been read.
        parcel.writeString(this.paymentStatus.name());
    }

    public static final Parcelable.Creator CREATOR = new TableMenuItemCreator();

    public static final class TableMenuItemCreator implements Parcelable.Creator {
        public final TableMenuItem createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            String id = parcel.readString();
            String name = parcel.readString();
            double price = parcel.readDouble();
            int count = parcel.readInt();
            // A zero count skips the loop and gives an empty list. The initial capacity equals the
            // count, so the list does not need to grow.
            int condimentCount = parcel.readInt();
            ArrayList<TableCondimentItem> condiments = new ArrayList<>(condimentCount);
            while (condimentCount != 0) {
                condiments.add((TableCondimentItem) TableCondimentItem.CREATOR.createFromParcel(parcel));
                condimentCount--;
            }
            int sideMenuItemCount = parcel.readInt();
            ArrayList<TableMenuItem> sideMenuItems = new ArrayList<>(sideMenuItemCount);
            while (sideMenuItemCount != 0) {
                // Calling the same CREATOR lets each side item read its own nested lists before
                // the outer loop goes on.
                sideMenuItems.add((TableMenuItem) CREATOR.createFromParcel(parcel));
                sideMenuItemCount--;
            }
            return new TableMenuItem(id, name, price, count, condiments, sideMenuItems, PaymentStatus.valueOf(parcel.readString()));
        }

        public final TableMenuItem[] newArray(int i) {
            return new TableMenuItem[i];
        }
    }
}
