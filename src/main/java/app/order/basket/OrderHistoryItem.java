/*
 * Holds one finished order as a value object: identifiers, delivery method and store, address,
 * PosItem lines, discount, timing, status, total and OrderContractItem entries, plus notes and an
 * expand flag that can change after construction. equals and hashCode cover every field, including
 * the mutable ones, so an instance's hash changes when setExpanded is called. The object is
 * Parcelable: writeToParcel flattens the fields in a fixed order and OrderHistoryItemCreator reads
 * them back in that same order, so both sides must be edited together.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmetor.loyalty.data.store.order.model.OrderContractItem;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.error.ApiErrorBase;
import app.order.model.DeliveryMethod;
import app.order.model.Discount;
import app.order.model.PosItem;
import app.store.hours.Store;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderHistoryItem extends ApiErrorBase {
    /**
     * Parcel uses this creator to rebuild instances from the layout written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new OrderHistoryItemCreator();
    public final String id;
    public final DeliveryMethod deliveryMethod;
    public final int deliveryMethodLabel;
    public final String orderNo;
    public final Store store;
    public final int storeLabel;
    public final AddressItem address;
    public final List<PosItem> posItems;
    public final Discount discount;
    public final String transactionDate;
    /**
     * The field is public and not final, so notes can be replaced after construction; it still
     * takes part in equals and hashCode.
     */
    public String notes;
    public final int deliveryTimeLabel;
    public final String deliveryTime;
    public final int orderStatusLabel;
    public final int orderStatusIcon;
    public final double totalAmount;
    public final String paymentMethod;
    public final List<OrderContractItem> orderContracts;
    /**
     * This public, mutable flag is part of equals and hashCode, so flipping it while the item sits
     * in a hash-based collection loses track of it.
     */
    public boolean isExpanded;

    /**
     * Stores every argument as given; the two lists are kept by reference, so later changes to
     * them show through this item.
     */
    public OrderHistoryItem(String id, DeliveryMethod deliveryMethod, int deliveryMethodLabel, String orderNo, Store store, int storeLabel, AddressItem address, List<PosItem> posItems, Discount discount, String transactionDate, String notes, int deliveryTimeLabel, String deliveryTime, int orderStatusLabel, int orderStatusIcon, double totalAmount, String paymentMethod, List<OrderContractItem> orderContracts, boolean isExpanded) {
        super();
        this.id = id;
        this.deliveryMethod = deliveryMethod;
        this.deliveryMethodLabel = deliveryMethodLabel;
        this.orderNo = orderNo;
        this.store = store;
        this.storeLabel = storeLabel;
        this.address = address;
        this.posItems = posItems;
        this.discount = discount;
        this.transactionDate = transactionDate;
        this.notes = notes;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTime = deliveryTime;
        this.orderStatusLabel = orderStatusLabel;
        this.orderStatusIcon = orderStatusIcon;
        this.totalAmount = totalAmount;
        this.paymentMethod = paymentMethod;
        this.orderContracts = orderContracts;
        this.isExpanded = isExpanded;
    }

    public final DeliveryMethod getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final int getDeliveryMethodLabel() {
        return this.deliveryMethodLabel;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final Store getStore() {
        return this.store;
    }

    public final int getStoreLabel() {
        return this.storeLabel;
    }

    public final AddressItem getAddress() {
        return this.address;
    }

    /**
     * The accessors return the stored lists themselves, not copies.
     */
    public final List<PosItem> getPosItems() {
        return this.posItems;
    }

    public final Discount getDiscount() {
        return this.discount;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final int getDeliveryTimeLabel() {
        return this.deliveryTimeLabel;
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    public final int getOrderStatusLabel() {
        return this.orderStatusLabel;
    }

    public final int getOrderStatusIcon() {
        return this.orderStatusIcon;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final List<OrderContractItem> getOrderContracts() {
        return this.orderContracts;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    /**
     * Changes the result of equals and hashCode, since isExpanded is part of both.
     */
    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, so the output can be long for
        // orders with many lines.
        return "OrderHistoryItem(id=" + this.id + ", deliveryMethod=" + this.deliveryMethod + ", deliveryMethodLabel=" + this.deliveryMethodLabel + ", orderNo=" + this.orderNo + ", store=" + this.store + ", storeLabel=" + this.storeLabel + ", address=" + this.address + ", posItems=" + this.posItems + ", discount=" + this.discount + ", transactionDate=" + this.transactionDate + ", notes=" + this.notes + ", deliveryTimeLabel=" + this.deliveryTimeLabel + ", deliveryTime=" + this.deliveryTime + ", orderStatusLabel=" + this.orderStatusLabel + ", orderStatusIcon=" + this.orderStatusIcon + ", totalAmount=" + this.totalAmount + ", paymentMethod=" + this.paymentMethod + ", orderContracts=" + this.orderContracts + ", isExpanded=" + this.isExpanded + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over every field in declaration order; null references
        // contribute 0 and ints are added as they are.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = ((result + (this.deliveryMethod != null ? this.deliveryMethod.hashCode() : 0)) * 31 + this.deliveryMethodLabel) * 31;
        result = (result + (this.orderNo != null ? this.orderNo.hashCode() : 0)) * 31;
        result = ((result + (this.store != null ? this.store.hashCode() : 0)) * 31 + this.storeLabel) * 31;
        result = (result + (this.address != null ? this.address.hashCode() : 0)) * 31;
        result = (result + (this.posItems != null ? this.posItems.hashCode() : 0)) * 31;
        result = (result + (this.discount != null ? this.discount.hashCode() : 0)) * 31;
        result = (result + (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31;
        result = ((result + (this.notes != null ? this.notes.hashCode() : 0)) * 31 + this.deliveryTimeLabel) * 31;
        // Double.hashCode folds the 64 bits of totalAmount into an int, so 0.0 and -0.0 hash
        // differently, matching Double.compare in equals.
        result = ((((result + (this.deliveryTime != null ? this.deliveryTime.hashCode() : 0)) * 31 + this.orderStatusLabel) * 31 + this.orderStatusIcon) * 31 + Double.hashCode(this.totalAmount)) * 31;
        result = (result + (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0)) * 31;
        result = (result + (this.orderContracts != null ? this.orderContracts.hashCode() : 0)) * 31;
        int expanded = this.isExpanded ? 1 : 0;
        // Adds 1 when expanded and 0 otherwise, so two items that differ only in isExpanded have
        // hashes exactly one apart.
        return result + (expanded != 0 ? 1 : expanded);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof OrderHistoryItem) {
                OrderHistoryItem item = (OrderHistoryItem) other;
                // Compares field by field. Intrinsics.areEqual is null-safe, and Double.compare
                // treats NaN as equal to NaN and 0.0 as different from -0.0.
                if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.deliveryMethod, item.deliveryMethod) && this.deliveryMethodLabel == item.deliveryMethodLabel && Intrinsics.areEqual(this.orderNo, item.orderNo) && Intrinsics.areEqual(this.store, item.store) && this.storeLabel == item.storeLabel && Intrinsics.areEqual(this.address, item.address) && Intrinsics.areEqual(this.posItems, item.posItems) && Intrinsics.areEqual(this.discount, item.discount) && Intrinsics.areEqual(this.transactionDate, item.transactionDate) && Intrinsics.areEqual(this.notes, item.notes) && this.deliveryTimeLabel == item.deliveryTimeLabel && Intrinsics.areEqual(this.deliveryTime, item.deliveryTime) && this.orderStatusLabel == item.orderStatusLabel && this.orderStatusIcon == item.orderStatusIcon && Double.compare(this.totalAmount, item.totalAmount) == 0 && Intrinsics.areEqual(this.paymentMethod, item.paymentMethod) && Intrinsics.areEqual(this.orderContracts, item.orderContracts) && this.isExpanded == item.isExpanded) {
                    return result;
                }
            }

            // Reached when other is null, of another type, or differs in any field.
            result = false;
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // deliveryMethod is written without a presence marker, so it must be non-null here or
        // name() throws. It is stored by constant name and read back with valueOf.
        parcel.writeString(this.deliveryMethod.name());
        parcel.writeInt(this.deliveryMethodLabel);
        parcel.writeString(this.orderNo);
        Store store = this.store;
        // Nullable nested objects are preceded by 1 or 0 and written directly, without a class
        // name, so the reader calls the matching CREATOR rather than readParcelable.
        if (store != null) {
            parcel.writeInt(1);
            store.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.storeLabel);
        AddressItem address = this.address;
        if (address != null) {
            parcel.writeInt(1);
            address.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Lists are written as a count followed by each element; posItems must be non-null.
        parcel.writeInt(this.posItems.size());
        Iterator iterator = this.posItems.iterator();

        while (iterator.hasNext()) {
            PosItem posItem = (PosItem) iterator.next();
            // Elements are written with flags 0 and no class name, and are read back as PosItem
            // through PosItem.CREATOR.
            posItem.writeToParcel(parcel, 0);
        }

        Discount discount = this.discount;
        if (discount != null) {
            parcel.writeInt(1);
            discount.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // writeString accepts null, so these string fields need no presence marker.
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.notes);
        parcel.writeInt(this.deliveryTimeLabel);
        parcel.writeString(this.deliveryTime);
        parcel.writeInt(this.orderStatusLabel);
        parcel.writeInt(this.orderStatusIcon);
        parcel.writeDouble(this.totalAmount);
        parcel.writeString(this.paymentMethod);
        // Uses the same count-then-elements layout as posItems; orderContracts must be non-null.
        parcel.writeInt(this.orderContracts.size());
        iterator = this.orderContracts.iterator();

        while (iterator.hasNext()) {
            OrderContractItem contract = (OrderContractItem) iterator.next();
            contract.writeToParcel(parcel, 0);
        }

        // The boolean is written as an int, 1 or 0, because it is read back with readInt.
        parcel.writeInt(this.isExpanded ? 1 : 0);
    }

    public static final class OrderHistoryItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads follow exactly the field order of writeToParcel; any mismatch shifts every
            // later read.
            String id = in.readString();
            // valueOf throws IllegalArgumentException for a name that is not a DeliveryMethod
            // constant.
            DeliveryMethod deliveryMethod = DeliveryMethod.valueOf(in.readString());
            int deliveryMethodLabel = in.readInt();
            String orderNo = in.readString();
            // A non-zero marker means the object follows and is built by its CREATOR; 0 gives
            // null.
            Store store = in.readInt() != 0 ? (Store) Store.CREATOR.createFromParcel(in) : null;
            int storeLabel = in.readInt();
            AddressItem address = in.readInt() != 0 ? (AddressItem) AddressItem.CREATOR.createFromParcel(in) : null;
            int posItemCount = in.readInt();
            // The list is pre-sized to the count; a negative count makes the ArrayList constructor
            // throw.
            ArrayList<PosItem> posItems = new ArrayList<>(posItemCount);

            // Reads exactly posItemCount elements: with a count of 3, this calls PosItem.CREATOR
            // three times.
            for (int index = 0; index != posItemCount; ++index) {
                posItems.add((PosItem) PosItem.CREATOR.createFromParcel(in));
            }

            Discount discount = in.readInt() != 0 ? (Discount) Discount.CREATOR.createFromParcel(in) : null;
            String transactionDate = in.readString();
            String notes = in.readString();
            int deliveryTimeLabel = in.readInt();
            String deliveryTime = in.readString();
            int orderStatusLabel = in.readInt();
            int orderStatusIcon = in.readInt();
            double totalAmount = in.readDouble();
            String paymentMethod = in.readString();
            int contractCount = in.readInt();
            ArrayList<OrderContractItem> orderContracts = new ArrayList<>(contractCount);

            for (int index = 0; index != contractCount; ++index) {
                // Each contract entry is built by OrderContractItem.CREATOR, matching the direct
                // writeToParcel calls on the writing side.
                orderContracts.add((OrderContractItem) OrderContractItem.CREATOR.createFromParcel(in));
            }

            // Any non-zero int is taken as true.
            boolean isExpanded = in.readInt() != 0;

            // Rebuilds the item with freshly created ArrayLists, so the copy shares no list with
            // the original.
            return new OrderHistoryItem(id, deliveryMethod, deliveryMethodLabel, orderNo, store, storeLabel, address, posItems, discount, transactionDate, notes, deliveryTimeLabel, deliveryTime, orderStatusLabel, orderStatusIcon, totalAmount, paymentMethod, orderContracts, isExpanded);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderHistoryItem[size];
        }
    }
}
