/*
 * Describes one ordered point-of-sale line: its id and name, original and sales price, quantity,
 * an optional discount and a list of condiment entries. Gson fills it from the annotated JSON
 * keys, and Android moves it between components as a Parcelable. writeToParcel and
 * PosItemCreator.createFromParcel share one fixed layout: two strings, two doubles, the count, a
 * marker with an optional Discount, then the condiment count followed by each condiment. The
 * getters return fields directly, and equals, hashCode and toString cover all seven fields.
 */
package app.order.model;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PosItem implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<PosItem> CREATOR = new PosItemCreator();
    @com.google.gson.annotations.SerializedName(value = "PosItemId")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String id;
    @com.google.gson.annotations.SerializedName(value = "PosItemName")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String name;
    /**
     * Neither price is derived here from the other or from the discount; both are stored exactly
     * as supplied.
     */
    @com.google.gson.annotations.SerializedName(value = "OriginalPrice")
    public final double originalPrice;
    @com.google.gson.annotations.SerializedName(value = "SalesPrice")
    public final double salesPrice;
    @com.google.gson.annotations.SerializedName(value = "Count")
    public final int count;
    @com.google.gson.annotations.SerializedName(value = "Discount")
    @org.jetbrains.annotations.Nullable
    public final app.order.model.Discount discount;
    @com.google.gson.annotations.SerializedName(value = "Condiments")
    @org.jetbrains.annotations.NotNull
    public final java.util.List<app.order.model.OrderHistoryCondimentInfo> orderHistoryCondimentInfos;
    
    public PosItem(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    java.lang.String name, double originalPrice, double salesPrice, int count, @org.jetbrains.annotations.Nullable
    app.order.model.Discount discount, @org.jetbrains.annotations.NotNull
    java.util.List<app.order.model.OrderHistoryCondimentInfo> orderHistoryCondimentInfos) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // The condiment list must be non-null but may be empty. It is stored by reference, so
        // later changes to the caller's list show through this item.
        Intrinsics.checkNotNullParameter(orderHistoryCondimentInfos, "orderHistoryCondimentInfos");
        this.id = id;
        this.name = name;
        this.originalPrice = originalPrice;
        this.salesPrice = salesPrice;
        this.count = count;
        this.discount = discount;
        this.orderHistoryCondimentInfos = orderHistoryCondimentInfos;
    }

    public final java.lang.String getPosItemName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final java.util.List<app.order.model.OrderHistoryCondimentInfo> getCondiments() {
        return this.orderHistoryCondimentInfos;
    }

    public final int getCount() {
        return this.count;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final app.order.model.Discount getDiscount() {
        return this.discount;
    }
    
    @java.lang.Override
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object o) {
        if (this != o) {
            if (o instanceof PosItem) {
                PosItem other = (PosItem) o;
                // Double.compare is used instead of ==, so two NaN prices count as equal while 0.0
                // and -0.0 do not. Double.hashCode below follows the same rule, which keeps hashes
                // consistent with equals. The condiment lists are compared element by element, in
                // order.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)
                        && Double.compare(originalPrice, other.originalPrice) == 0
                        && Double.compare(salesPrice, other.salesPrice) == 0 && count == other.count
                        && Intrinsics.areEqual(discount, other.discount)
                        && Intrinsics.areEqual(orderHistoryCondimentInfos, other.orderHistoryCondimentInfos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0) * 31;
        // One expression folds name, both prices and count with the 31 multiplier, giving the same
        // result as separate steps.
        result = ((((result + (name != null ? name.hashCode() : 0)) * 31 + Double.hashCode(originalPrice)) * 31
                + Double.hashCode(salesPrice)) * 31 + count) * 31;
        result = (result + (discount != null ? discount.hashCode() : 0)) * 31;
        // The list's hash depends on each condiment's hashCode and on their order.
        return result + (orderHistoryCondimentInfos != null ? orderHistoryCondimentInfos.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new java.lang.StringBuilder().append("PosItem(id=").append(id).append(", name=").append(name)
                .append(", originalPrice=").append(originalPrice).append(", salesPrice=").append(salesPrice)
                .append(", count=").append(count).append(", discount=").append(discount)
                .append(", orderHistoryCondimentInfos=").append(orderHistoryCondimentInfos).append(")").toString();
    }
    
    @java.lang.Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeDouble(originalPrice);
        parcel.writeDouble(salesPrice);
        parcel.writeInt(count);
        // Writes 1 and then the Discount body when a discount is present, or just 0, so the reader
        // knows whether a body follows.
        app.order.model.Discount itemDiscount = this.discount;
        if (itemDiscount != null) {
            parcel.writeInt(1);
            itemDiscount.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // The count goes before the elements so createFromParcel knows how many condiment records
        // to read. An empty list writes only 0.
        parcel.writeInt(orderHistoryCondimentInfos.size());
        Iterator<app.order.model.OrderHistoryCondimentInfo> iterator = orderHistoryCondimentInfos.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }
    }
    
    public static final class PosItemCreator implements android.os.Parcelable.Creator<app.order.model.PosItem> {
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.PosItem createFromParcel(@org.jetbrains.annotations.NotNull
        android.os.Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Each read consumes the next value, so these statements mirror writeToParcel field
            // for field. Reordering them would shift every later value.
            java.lang.String id = in.readString();
            java.lang.String name = in.readString();
            double originalPrice = in.readDouble();
            double salesPrice = in.readDouble();
            int count = in.readInt();
            app.order.model.Discount discount = in.readInt() != 0
                    ? (app.order.model.Discount) app.order.model.Discount.CREATOR.createFromParcel(in)
                    : null;
            // Example: if the parcel holds 2 here, the loop runs with size 2 and then 1, reads two
            // condiments and stops at 0. With 0, nothing is read.
            int size = in.readInt();
            ArrayList<app.order.model.OrderHistoryCondimentInfo> list = new ArrayList<>(size);
            for (; size != 0; size--) {
                list.add((app.order.model.OrderHistoryCondimentInfo) app.order.model.OrderHistoryCondimentInfo.CREATOR
                        .createFromParcel(in));
            }
            return new app.order.model.PosItem(id, name, originalPrice, salesPrice, count, discount, list);
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.PosItem[] newArray(int size) {
            return new app.order.model.PosItem[size];
        }
        
        public PosItemCreator() {
            super();
        }
    }
}
