/*
 * Holds one store's id, name, address, location and phone number as an immutable value. Gson fills
 * it from the JSON keys given in the field annotations, and Android passes it between components
 * as a Parcelable. One constructor stores every argument as given. The other takes an extra mask
 * that can null out the display name. Equality, hashing and the text form all cover the same five
 * fields in declaration order, and writeToParcel and OrderStoreCreator.createFromParcel must agree
 * on that order.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStore implements android.os.Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final android.os.Parcelable.Creator<OrderStore> CREATOR = new OrderStoreCreator();
    @com.google.gson.annotations.SerializedName(value = "StoreId")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String id;
    @com.google.gson.annotations.SerializedName(value = "StoreName")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String displayName;
    @com.google.gson.annotations.SerializedName(value = "Address")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String address;
    @com.google.gson.annotations.SerializedName(value = "StoreCoordinate")
    @org.jetbrains.annotations.Nullable
    public final e.b.a.d.c.store.model.Coordinate storeCoordinate;
    @com.google.gson.annotations.SerializedName(value = "PhoneNumber")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String phoneNumber;

    // Defaults constructor: bit 2 of the mask drops the display name; address, coordinate and phone are stored as given.
    public OrderStore(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.Nullable
    java.lang.String displayName, @org.jetbrains.annotations.Nullable
    java.lang.String address, @org.jetbrains.annotations.Nullable
    e.b.a.d.c.store.model.Coordinate storeCoordinate, @org.jetbrains.annotations.Nullable
    java.lang.String phoneNumber, int defaultsMask) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only the 2 bit is tested. With defaultsMask 3, 3 & 2 is 2, so the name is discarded.
        // With mask 1, 1 & 2 is 0, so the name is kept.
        java.lang.String name = (defaultsMask & 2) != 0 ? null : displayName;
        this.id = id;
        this.displayName = name;
        this.address = address;
        this.storeCoordinate = storeCoordinate;
        this.phoneNumber = phoneNumber;
    }

    public OrderStore(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.Nullable
    java.lang.String displayName, @org.jetbrains.annotations.Nullable
    java.lang.String address, @org.jetbrains.annotations.Nullable
    e.b.a.d.c.store.model.Coordinate storeCoordinate, @org.jetbrains.annotations.Nullable
    java.lang.String phoneNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.address = address;
        this.storeCoordinate = storeCoordinate;
        this.phoneNumber = phoneNumber;
    }
    
    @java.lang.Override
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object o) {
        // The same reference returns true at once. A non-OrderStore, or any field that differs,
        // falls through to false.
        if (this != o) {
            if (o instanceof OrderStore) {
                OrderStore other = (OrderStore) o;
                // areEqual treats two nulls as equal and otherwise calls equals, so the coordinate
                // test depends on Coordinate's own equals.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(displayName, other.displayName)
                        && Intrinsics.areEqual(address, other.address)
                        && Intrinsics.areEqual(storeCoordinate, other.storeCoordinate)
                        && Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Folds the fields that equals compares with multiplier 31, and a null adds 0. Example:
        // with only id set to "a" (hash 97), the steps give 3007, 93217, 2889727 and then
        // 89581537.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        result = (result + (storeCoordinate != null ? storeCoordinate.hashCode() : 0)) * 31;
        return result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new java.lang.StringBuilder().append("OrderStore(id=").append(id).append(", displayName=")
                .append(displayName).append(", address=").append(address).append(", storeCoordinate=")
                .append(storeCoordinate).append(", phoneNumber=").append(phoneNumber).append(")").toString();
    }
    
    @java.lang.Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings are written in declaration order, and createFromParcel must read them back
        // in exactly this sequence.
        parcel.writeString(id);
        parcel.writeString(displayName);
        parcel.writeString(address);
        e.b.a.d.c.store.model.Coordinate coordinate = this.storeCoordinate;
        // A 1 or 0 marker comes before the coordinate so the reader knows whether a Coordinate
        // body follows; without it a null could not be told apart from the next field.
        if (coordinate != null) {
            parcel.writeInt(1);
            coordinate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(phoneNumber);
    }
    
    public static final class OrderStoreCreator implements android.os.Parcelable.Creator<app.order.model.OrderStore> {
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.OrderStore createFromParcel(@org.jetbrains.annotations.NotNull
        android.os.Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, which matches the write order: id, name,
            // address, the marker with an optional coordinate, then phone. A null id read back
            // fails the constructor's non-null check.
            return new app.order.model.OrderStore(in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0
                            ? (e.b.a.d.c.store.model.Coordinate) e.b.a.d.c.store.model.Coordinate.CREATOR.createFromParcel(in)
                            : null,
                    in.readString());
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.OrderStore[] newArray(int size) {
            return new app.order.model.OrderStore[size];
        }
        
        public OrderStoreCreator() {
            super();
        }
    }
}
