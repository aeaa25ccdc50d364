/*
 * Holds the order being built: chosen address, store, delivery method, QR table, menu item, the
 * BasketItem lines, delivery time, payment choice, notes, coupon and a total discount.
 * updateQuantity edits basket lines in place and matches them by product, and totals are computed
 * from the lines on demand rather than stored. Companion.create$default builds a fresh order that
 * carries over only some fields. writeToParcel and OrderItemCreator flatten and rebuild the whole
 * state in one shared field order.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.error.ApiErrorBase;
import app.order.model.DeliveryMethod;
import com.example.app.domain.feature.store.model.StoreItem;
import app.store.hours.Store;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public final class OrderItem extends ApiErrorBase {
    public String orderId;
    public AddressItem selectedAddress;
    public Store selectedStore;
    public DeliveryMethod deliveryMethod;
    public QrTableItem qrTable;
    public TableProductItem selectedStoreMenuItem;
    /**
     * The reference is final but the list is mutable; updateQuantity adds, changes and removes
     * lines in it.
     */
    public final ArrayList<BasketItem> basketItems;
    public Date deliveryTime;
    public StoreItem paymentMethod;
    public String notes;
    public CouponItem coupon;
    /**
     * Subtracted from the basket total in getAmountToPay.
     */
    public double totalDiscount;
    /**
     * Shared Companion instance; create$default is static and takes the companion as its first
     * argument.
     */
    public static final OrderItem.Companion factory = new OrderItem.Companion(null);
    public static final Parcelable.Creator CREATOR = new OrderItem.OrderItemCreator();

    /**
     * Counts lines with distinct product ids, keeping the first line for each id: ids A, B, A give
     * 2. A null product throws NullPointerException, while a null id counts once like any other
     * value.
     */
    public final int countDistinctProducts() {
        HashSet<Object> productIds = new HashSet<>();
        ArrayList<BasketItem> distinctItems = new ArrayList<>();

        for (BasketItem item : this.basketItems) {
            if (productIds.add(item.product.id)) {
                distinctItems.add(item);
            }
        }

        return distinctItems.size();
    }

    /**
     * Sum of each entry's getTotalPrice(). An empty basket gives 0.0.
     */
    public final double getTotalPrice() {
        Collection<Double> prices = new ArrayList<>(x.a.a.c.a.v(this.basketItems, 10));

        // Prices are recomputed on every call; nothing is cached.
        for (BasketItem item : this.basketItems) {
            prices.add(item.getTotalPrice());
        }

        return CollectionsKt.sumOfDouble(prices);
    }

    /**
     * The discount is not clamped: a 10.0 total with a 12.0 discount returns -2.0.
     */
    public final double getAmountToPay() {
        return this.getTotalPrice() - this.totalDiscount;
    }

    /**
     * quantity is a change, not a new value, and the probe item matches by product alone because
     * BasketItem equality ignores quantity. A line at 2 with quantity -2 reaches 0 and is removed;
     * with +1 it becomes 3. With no matching line, quantity 3 adds a new line of 3, and quantity 0
     * or less does nothing.
     */
    public final void updateQuantity(TableProductItem storeMenuItem, int quantity) {
        ArrayList<BasketItem> items = this.basketItems;
        // indexOf returns -1 when no line matches, and getOrNull turns that into null.
        BasketItem existing = CollectionsKt.getOrNull(items, items.indexOf(new BasketItem(storeMenuItem.quantity, storeMenuItem.product, null, null, 12)));
        if (existing == null && quantity > 0) {
            this.basketItems.add(new BasketItem(quantity, storeMenuItem.product, null, null, 12));
        } else if (existing != null && (existing.quantity += quantity) <= 0) {
            this.basketItems.remove(existing);
        }
    }

    @Override
    public String toString() {
        // Basket lines print as their product JSON, since that is what BasketItem.toString
        // returns.
        return "OrderItem(orderId=" + this.orderId + ", selectedAddress=" + this.selectedAddress + ", selectedStore=" + this.selectedStore + ", deliveryMethod=" + this.deliveryMethod + ", qrTable=" + this.qrTable + ", selectedStoreMenuItem=" + this.selectedStoreMenuItem + ", basketItems=" + this.basketItems + ", deliveryTime=" + this.deliveryTime + ", paymentMethod=" + this.paymentMethod + ", notes=" + this.notes + ", coupon=" + this.coupon + ", totalDiscount=" + this.totalDiscount + ")";
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over all fields, with null references counting 0. It includes
        // the basket list and other mutable fields, so it changes whenever the order is edited.
        int result = (this.orderId != null ? this.orderId.hashCode() : 0) * 31;
        result = (result + (this.selectedAddress != null ? this.selectedAddress.hashCode() : 0)) * 31;
        result = (result + (this.selectedStore != null ? this.selectedStore.hashCode() : 0)) * 31;
        result = (result + (this.deliveryMethod != null ? this.deliveryMethod.hashCode() : 0)) * 31;
        result = (result + (this.qrTable != null ? this.qrTable.hashCode() : 0)) * 31;
        result = (result + (this.selectedStoreMenuItem != null ? this.selectedStoreMenuItem.hashCode() : 0)) * 31;
        result = (result + (this.basketItems != null ? this.basketItems.hashCode() : 0)) * 31;
        result = (result + (this.deliveryTime != null ? this.deliveryTime.hashCode() : 0)) * 31;
        result = (result + (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0)) * 31;
        result = (result + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
        // totalDiscount is added last, after the final multiply, via Double.hashCode.
        return (result + (this.coupon != null ? this.coupon.hashCode() : 0)) * 31 + Double.hashCode(this.totalDiscount);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof OrderItem) {
                OrderItem item = (OrderItem) other;
                // Basket lists compare element by element with BasketItem.equals, so two baskets
                // holding the same products in the same order at different quantities count as
                // equal.
                if (Intrinsics.areEqual(this.orderId, item.orderId) && Intrinsics.areEqual(this.selectedAddress, item.selectedAddress) && Intrinsics.areEqual(this.selectedStore, item.selectedStore) && Intrinsics.areEqual(this.deliveryMethod, item.deliveryMethod) && Intrinsics.areEqual(this.qrTable, item.qrTable) && Intrinsics.areEqual(this.selectedStoreMenuItem, item.selectedStoreMenuItem) && Intrinsics.areEqual(this.basketItems, item.basketItems) && Intrinsics.areEqual(this.deliveryTime, item.deliveryTime) && Intrinsics.areEqual(this.paymentMethod, item.paymentMethod) && Intrinsics.areEqual(this.notes, item.notes) && Intrinsics.areEqual(this.coupon, item.coupon) && Double.compare(this.totalDiscount, item.totalDiscount) == 0) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * basketItems is kept by reference, so the caller's list becomes the order's basket.
     */
    public OrderItem(String orderId, AddressItem selectedAddress, Store selectedStore, DeliveryMethod deliveryMethod, QrTableItem qrTable, TableProductItem selectedStoreMenuItem, ArrayList<BasketItem> basketItems, Date deliveryTime, StoreItem paymentMethod, String notes, CouponItem coupon, double totalDiscount) {
        super();
        this.orderId = orderId;
        this.selectedAddress = selectedAddress;
        this.selectedStore = selectedStore;
        this.deliveryMethod = deliveryMethod;
        this.qrTable = qrTable;
        this.selectedStoreMenuItem = selectedStoreMenuItem;
        this.basketItems = basketItems;
        this.deliveryTime = deliveryTime;
        this.paymentMethod = paymentMethod;
        this.notes = notes;
        this.coupon = coupon;
        this.totalDiscount = totalDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in declaration order. Nullable objects get a 1 or 0 presence marker and
        // are written directly, so the reader must use each type's CREATOR.
        parcel.writeString(this.orderId);
        AddressItem address = this.selectedAddress;
        if (address != null) {
            parcel.writeInt(1);
            address.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Store store = this.selectedStore;
        if (store != null) {
            parcel.writeInt(1);
            store.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        DeliveryMethod method = this.deliveryMethod;
        // Unlike OrderHistoryItem, deliveryMethod may be null here, so it gets a marker before its
        // constant name.
        if (method != null) {
            parcel.writeInt(1);
            parcel.writeString(method.name());
        } else {
            parcel.writeInt(0);
        }

        QrTableItem table = this.qrTable;
        if (table != null) {
            parcel.writeInt(1);
            table.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // writeParcelable records the class name and accepts null, so this menu item needs no
        // marker and is read back with readParcelable.
        parcel.writeParcelable(this.selectedStoreMenuItem, flags);
        ArrayList<BasketItem> items = this.basketItems;
        // The count goes first so the reader knows how many lines follow; each line carries its
        // own class name.
        parcel.writeInt(items.size());

        for (BasketItem item : items) {
            parcel.writeParcelable(item, flags);
        }

        // Date travels through Java serialization; a null time is written and read back as null.
        parcel.writeSerializable(this.deliveryTime);
        StoreItem payment = this.paymentMethod;
        if (payment != null) {
            parcel.writeInt(1);
            payment.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.notes);
        CouponItem couponItem = this.coupon;
        if (couponItem != null) {
            parcel.writeInt(1);
            couponItem.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeDouble(this.totalDiscount);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        // Only the address, store, delivery method, QR table and discount are taken over;
        // the basket is a new empty list when its default is requested.
        public static OrderItem create$default(Companion companion, String orderId, AddressItem selectedAddress, Store selectedStore, DeliveryMethod deliveryMethod, QrTableItem qrTable, TableProductItem selectedStoreMenuItem, ArrayList basketItems, Date deliveryTime, StoreItem paymentMethod, String notes, CouponItem coupon, double totalDiscount, int defaults) {
            ArrayList<BasketItem> items = basketItems;
            // Each set bit in defaults swaps in a default: 2 for address, 4 for store, 8 for
            // delivery method, 0x10 for QR table, 0x40 for basket and 0x800 for discount. For
            // example, 0x840 keeps the address, store, method and table, and gives an empty basket
            // and a 0.0 discount.
            AddressItem address = (defaults & 2) != 0 ? null : selectedAddress;
            Store store = (defaults & 4) != 0 ? null : selectedStore;
            DeliveryMethod method = (defaults & 8) != 0 ? null : deliveryMethod;
            QrTableItem table = (defaults & 0x10) != 0 ? null : qrTable;
            if ((defaults & 0x40) != 0) {
                items = new ArrayList<>();
            }
            double discount = (defaults & 0x800) != 0 ? 0.0 : totalDiscount;
            // orderId, menu item, delivery time, payment method, notes and coupon are always null
            // in the result, whatever was passed.
            return new OrderItem(null, address, store, method, table, null, items, null, null, null, null, discount);
        }
    }

    public static final class OrderItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads mirror writeToParcel field for field, so a change on one side must be made on
            // the other.
            String orderId = in.readString();
            AddressItem selectedAddress = in.readInt() != 0 ? (AddressItem) AddressItem.CREATOR.createFromParcel(in) : null;
            Store selectedStore = in.readInt() != 0 ? (Store) Store.CREATOR.createFromParcel(in) : null;
            // A present method is read back by its constant name with valueOf.
            DeliveryMethod deliveryMethod = in.readInt() != 0 ? DeliveryMethod.valueOf(in.readString()) : null;
            QrTableItem qrTable = in.readInt() != 0 ? (QrTableItem) QrTableItem.CREATOR.createFromParcel(in) : null;
            // OrderItem's class loader resolves the class name written by writeParcelable.
            TableProductItem selectedStoreMenuItem = (TableProductItem) in.readParcelable(OrderItem.class.getClassLoader());
            int count = in.readInt();
            ArrayList<BasketItem> basketItems = new ArrayList<>(count);

            for (int index = 0; index != count; ++index) {
                // Each line is read with its recorded class and cast to BasketItem.
                basketItems.add((BasketItem) in.readParcelable(OrderItem.class.getClassLoader()));
            }

            Date deliveryTime = (Date) in.readSerializable();
            StoreItem paymentMethod = in.readInt() != 0 ? (StoreItem) StoreItem.CREATOR.createFromParcel(in) : null;
            String notes = in.readString();
            CouponItem coupon = in.readInt() != 0 ? (CouponItem) CouponItem.CREATOR.createFromParcel(in) : null;
            double totalDiscount = in.readDouble();
            return new OrderItem(orderId, selectedAddress, selectedStore, deliveryMethod, qrTable, selectedStoreMenuItem, basketItems, deliveryTime, paymentMethod, notes, coupon, totalDiscount);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderItem[size];
        }
    }
}
