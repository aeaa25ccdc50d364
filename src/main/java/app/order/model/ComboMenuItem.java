/*
 * Holds one combo line of an order: the POS item, its price and quantity, the combo group, and the
 * menu items chosen for it. Gson annotations map it to JSON, and as a Parcelable it is passed
 * between Android components. writeToParcel and the nested ComboMenuItemCreator must write and
 * read the same fields in the same order, including the presence flag for the nullable unit price
 * and the count ahead of the nested items. equals, hashCode and toString cover all eight fields.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComboMenuItem implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator CREATOR = new ComboMenuItemCreator();
    @SerializedName("ComboGroupItemId")
    public final String comboId;
    @SerializedName("ComboMenuObjectNum")
    public final String comboMenuObjectNum;
    @SerializedName("ExtraComboItemPrice")
    public final double extraItemPrice;
    @SerializedName("ItemDefinitionId")
    public final String itemId;
    @SerializedName("MenuItems")
    public final List<MenuItem2> menuItems;
    @SerializedName("PosItemId")
    public final String posItemId;
    @SerializedName("Quantity")
    public final int quantity;
    @SerializedName("UnitPrice")
    public final Double unitPrice;

    /**
     * posItemId, comboMenuObjectNum and menuItems throw at once if null; unitPrice, itemId and
     * comboId may be null.
     */
    public ComboMenuItem(String posItemId, Double unitPrice, int quantity, String comboMenuObjectNum, List<MenuItem2> menuItems, String itemId, String comboId, double extraItemPrice) {
        Intrinsics.checkNotNullParameter(posItemId, "posItemId");
        Intrinsics.checkNotNullParameter(comboMenuObjectNum, "comboMenuObjectNum");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.posItemId = posItemId;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.comboMenuObjectNum = comboMenuObjectNum;
        this.menuItems = menuItems;
        this.itemId = itemId;
        this.comboId = comboId;
        this.extraItemPrice = extraItemPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComboMenuItem) {
                ComboMenuItem comboMenuItem = (ComboMenuItem) obj;
                // Prices compare by value, so NaN matches NaN while 0.0 and -0.0 differ; this
                // matches Double.hashCode, so equal objects hash alike.
                if (Intrinsics.areEqual(this.posItemId, comboMenuItem.posItemId) && Intrinsics.areEqual(this.unitPrice, comboMenuItem.unitPrice) && this.quantity == comboMenuItem.quantity && Intrinsics.areEqual(this.comboMenuObjectNum, comboMenuItem.comboMenuObjectNum) && Intrinsics.areEqual(this.menuItems, comboMenuItem.menuItems) && Intrinsics.areEqual(this.itemId, comboMenuItem.itemId) && Intrinsics.areEqual(this.comboId, comboMenuItem.comboId) && Double.compare(this.extraItemPrice, comboMenuItem.extraItemPrice) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String posItemId = this.posItemId;
        int comboIdHash = 0;
        // Each step adds the next field's hash to the running total and multiplies by 31, with a
        // null field adding 0; a total of 1 followed by a field hashing to 2 gives (1 * 31) + 2 =
        // 33.
        int posItemIdHash = (posItemId != null ? posItemId.hashCode() : 0) * 31;
        Double unitPrice = this.unitPrice;
        int quantityHash = (((posItemIdHash + (unitPrice != null ? unitPrice.hashCode() : 0)) * 31) + this.quantity) * 31;
        String comboMenuObjectNum = this.comboMenuObjectNum;
        int comboMenuObjectNumHash = (quantityHash + (comboMenuObjectNum != null ? comboMenuObjectNum.hashCode() : 0)) * 31;
        List<MenuItem2> menuItems = this.menuItems;
        int menuItemsHash = (comboMenuObjectNumHash + (menuItems != null ? menuItems.hashCode() : 0)) * 31;
        String itemId = this.itemId;
        int itemIdHash = (menuItemsHash + (itemId != null ? itemId.hashCode() : 0)) * 31;
        String comboId = this.comboId;
        if (comboId != null) {
            comboIdHash = comboId.hashCode();
        }
        return ((itemIdHash + comboIdHash) * 31) + Double.hashCode(this.extraItemPrice);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("ComboMenuItem(posItemId=");
        builder.append(this.posItemId);
        builder.append(", unitPrice=");
        builder.append(this.unitPrice);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", comboMenuObjectNum=");
        builder.append(this.comboMenuObjectNum);
        builder.append(", menuItems=");
        builder.append(this.menuItems);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(", comboId=");
        builder.append(this.comboId);
        builder.append(", extraItemPrice=");
        builder.append(this.extraItemPrice);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.posItemId);
        Double unitPrice = this.unitPrice;
        // Writes a 1 followed by the value, or a lone 0 when null, so the reader knows whether a
        // double follows; with a null price the next int in the parcel is the quantity.
        if (unitPrice != null) {
            parcel.writeInt(1);
            parcel.writeDouble(unitPrice.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.quantity);
        parcel.writeString(this.comboMenuObjectNum);
        // createFromParcel reads an int count before the items, so this call must leave the list
        // size in the parcel ahead of the elements it iterates.
        Iterator iterator = Strings.writeSizeIterator(this.menuItems, parcel);
        while (iterator.hasNext()) {
            ((MenuItem2) iterator.next()).writeToParcel(parcel, 0);
        }
        parcel.writeString(this.itemId);
        parcel.writeString(this.comboId);
        parcel.writeDouble(this.extraItemPrice);
    }

    public static final class ComboMenuItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String posItemId = parcel.readString();
            // Reads the presence flag first; a double is read only after a nonzero flag.
            Double unitPrice = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            int quantity = parcel.readInt();
            String comboMenuObjectNum = parcel.readString();
            int menuItemCount = parcel.readInt();
            // The count sizes the list and drives the loop down to zero; a count of 0 yields an
            // empty list rather than null, which the constructor's null check requires.
            ArrayList menuItems = new ArrayList(menuItemCount);
            while (menuItemCount != 0) {
                menuItems.add((MenuItem2) MenuItem2.CREATOR.createFromParcel(parcel));
                menuItemCount--;
            }
            String itemId = parcel.readString();
            String comboId = parcel.readString();
            // The final double is read in the argument list, after itemId and comboId, matching
            // its place at the end of the written data.
            return new ComboMenuItem(posItemId, unitPrice, quantity, comboMenuObjectNum, menuItems, itemId, comboId, parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboMenuItem[size];
        }
    }
}
