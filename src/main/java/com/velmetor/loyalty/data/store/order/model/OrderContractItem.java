/*
 * Immutable value holding an id and an order id, deserialized from the JSON keys Id and OrderId
 * and passed between Android components as a Parcelable through the nested Creator.
 */
package com.velmetor.loyalty.data.store.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class OrderContractItem implements Parcelable {
    public static final Parcelable.Creator<OrderContractItem> CREATOR = new Creator();

    /**
     * Gson maps JSON key Id here and OrderId into formerOrderId, so renaming the Java fields does
     * not change the wire format.
     */
    @SerializedName(value = "Id")
    @NotNull
    public final String id;
    @SerializedName(value = "OrderId")
    @NotNull
    public final String formerOrderId;

    public OrderContractItem(@NotNull String id, @NotNull String formerOrderId) {
        this.id = id;
        this.formerOrderId = formerOrderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderContractItem)) {
            return false;
        }
        OrderContractItem item = (OrderContractItem) o;
        return Objects.equals(id, item.id) && Objects.equals(formerOrderId, item.formerOrderId);
    }

    @Override
    public int hashCode() {
        // Each part contributes its string hash, or 0 when null; for example, hashes 1 and 2 give
        // 1*31+2 = 33.
        int result = (id != null ? id.hashCode() : 0) * 31;
        return result + (formerOrderId != null ? formerOrderId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderContractItem(id=" + id + ", formerOrderId=" + formerOrderId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match createFromParcel, which reads id first, then formerOrderId.
        parcel.writeString(id);
        parcel.writeString(formerOrderId);
    }

    public static final class Creator implements Parcelable.Creator<OrderContractItem> {
        @Override
        public final OrderContractItem createFromParcel(Parcel in) {
            return new OrderContractItem(in.readString(), in.readString());
        }

        @Override
        public final OrderContractItem[] newArray(int size) {
            return new OrderContractItem[size];
        }
    }
}
