/*
 * Parcelable bill made of two lists, plain menu items and combo menus, which Gson maps from
 * MenuItems and ComboMenus. writeToParcel sends the menu items before the combos, and
 * CheckModelCreator rebuilds them in that same order. Each list is read as a count followed by
 * that many elements, each built by the element type's own CREATOR. Equality and hashing defer to
 * the lists, so two checks match when their items match in order.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CheckModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckModelCreator();
    @SerializedName("MenuItems")
    public final List<MenuItem2> menuItems;
    @SerializedName("ComboMenus")
    public final List<ComboMenuItem> comboMenus;

    public CheckModel(List<MenuItem2> menuItems, List<ComboMenuItem> comboMenus) {
        b0.s.b.j.e(menuItems, "menuItems");
        b0.s.b.j.e(comboMenus, "comboMenus");
        this.menuItems = menuItems;
        this.comboMenus = comboMenus;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckModel) {
                CheckModel checkModel = (CheckModel) obj;
                return b0.s.b.j.a(this.menuItems, checkModel.menuItems) && b0.s.b.j.a(this.comboMenus, checkModel.comboMenus);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<MenuItem2> list = this.menuItems;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<ComboMenuItem> list2 = this.comboMenus;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("CheckModel(menuItems=");
        q.append(this.menuItems);
        q.append(", comboMenus=");
        return e.d.a.a.a.n(q, this.comboMenus, ")");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The creator reads an int count before each list's elements, so the bytes written ahead of
     * each element loop must supply it.
     */
    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        Iterator menuIterator = e.d.a.a.a.y(this.menuItems, parcel);
        while (menuIterator.hasNext()) {
            ((MenuItem2) menuIterator.next()).writeToParcel(parcel, 0);
        }
        Iterator comboIterator = e.d.a.a.a.y(this.comboMenus, parcel);
        while (comboIterator.hasNext()) {
            ((ComboMenuItem) comboIterator.next()).writeToParcel(parcel, 0);
        }
    }

    public static final class CheckModelCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            // The count serves as both the initial capacity and the loop counter; zero yields an
            // empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                arrayList.add(MenuItem2.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            // The combo list is read only after every menu item has been consumed, because the
            // parcel is a single sequential stream.
            while (readInt2 != 0) {
                arrayList2.add(ComboMenuItem.CREATOR.createFromParcel(parcel));
                readInt2--;
            }
            return new CheckModel(arrayList, arrayList2);
        }

        public final Object[] newArray(int i) {
            return new CheckModel[i];
        }
    }
}
