/*
 * Lists two order contract kinds, each with a path suffix for its endpoint. Gson reads and writes
 * them as "1" and "0" rather than by name. As a Parcelable, a constant is written as its name and
 * rebuilt with Enum.valueOf, so the parcel form depends on the constant names, not on the ordinals
 * or the Gson codes.
 */
package app.order2;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public enum OrderContractType implements Parcelable {
    /**
     * The Gson codes do not follow declaration order: the first constant is "1" and the second is
     * "0".
     */
    @SerializedName("1")
    PRE_INFORMATION_CONTRACT("mobile-order/pre-information-contract/"),
    @SerializedName("0")
    DISTANCE_SALES_CONTRACT("mobile-order/distance-sales-contract/");
    
    public static final Parcelable.Creator CREATOR = new OrderContractTypeCreator();
    public final String endpointSuffix;

    public static final class OrderContractTypeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            OrderContractType orderContractType;
            j.e(parcel, "in");
            String name = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException if the string read is null.
            orderContractType = (OrderContractType) Enum.valueOf(OrderContractType.class, name);
            return orderContractType;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderContractType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEndpointSuffix() {
        return this.endpointSuffix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // name() is the counterpart of the valueOf lookup in createFromParcel.
        parcel.writeString(name());
    }

    private OrderContractType(String endpointSuffix) {
        this.endpointSuffix = endpointSuffix;
    }
}
