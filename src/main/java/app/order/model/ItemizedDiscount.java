/*
 * Records a discount on one check item: the POS info, the check item id, the item's price before
 * and after, and the amount taken off. It is read from JSON through Gson and parceled with the POS
 * info first, then the id and three doubles. ItemizedDiscountCreator reads them back in that same
 * order. DiscountResponse holds a list of these and parcels each one through writeToParcel.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ItemizedDiscount implements Parcelable {
    public static final Creator CREATOR = new ItemizedDiscountCreator();
    @SerializedName("CheckItemId")
    public final String checkItemId;
    @SerializedName("DiscountAmount")
    public final double discountAmount;
    @SerializedName("PriceAfter")
    public final double priceAfter;
    @SerializedName("PriceBefore")
    public final double priceBefore;
    /**
     * The value under the JSON key PosItemId is deserialized into a PosInfo object, not kept as a
     * string.
     */
    @SerializedName("PosItemId")
    public final PosInfo posInfo;

    /**
     * posInfo and checkItemId throw at once if null.
     */
    public ItemizedDiscount(PosInfo posInfo, String checkItemId, double priceBefore, double priceAfter, double discountAmount) {
        Intrinsics.checkNotNullParameter(posInfo, "posInfo");
        Intrinsics.checkNotNullParameter(checkItemId, "checkItemId");
        this.posInfo = posInfo;
        this.checkItemId = checkItemId;
        this.priceBefore = priceBefore;
        this.priceAfter = priceAfter;
        this.discountAmount = discountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemizedDiscount) {
                ItemizedDiscount itemizedDiscount = (ItemizedDiscount) obj;
                // posInfo is compared through its own equals and the three amounts with
                // Double.compare, so NaN matches NaN.
                if (Intrinsics.areEqual(this.posInfo, itemizedDiscount.posInfo) && Intrinsics.areEqual(this.checkItemId, itemizedDiscount.checkItemId) && Double.compare(this.priceBefore, itemizedDiscount.priceBefore) == 0 && Double.compare(this.priceAfter, itemizedDiscount.priceAfter) == 0 && Double.compare(this.discountAmount, itemizedDiscount.discountAmount) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PosInfo posInfo = this.posInfo;
        int checkItemIdHash = 0;
        int posInfoHash = (posInfo != null ? posInfo.hashCode() : 0) * 31;
        String checkItemId = this.checkItemId;
        if (checkItemId != null) {
            checkItemIdHash = checkItemId.hashCode();
        }
        return ((((((posInfoHash + checkItemIdHash) * 31) + Double.hashCode(this.priceBefore)) * 31) + Double.hashCode(this.priceAfter)) * 31) + Double.hashCode(this.discountAmount);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("ItemizedDiscount(posInfo=");
        builder.append(this.posInfo);
        builder.append(", checkItemId=");
        builder.append(this.checkItemId);
        builder.append(", priceBefore=");
        builder.append(this.priceBefore);
        builder.append(", priceAfter=");
        builder.append(this.priceAfter);
        builder.append(", discountAmount=");
        builder.append(this.discountAmount);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written with no presence flag, so posInfo must be non-null here; the creator reads a
        // PosInfo first without checking any flag.
        this.posInfo.writeToParcel(parcel, 0);
        parcel.writeString(this.checkItemId);
        parcel.writeDouble(this.priceBefore);
        parcel.writeDouble(this.priceAfter);
        parcel.writeDouble(this.discountAmount);
    }

    public static final class ItemizedDiscountCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so PosInfo.CREATOR consumes its part of the
            // parcel before the id and the three doubles are read.
            return new ItemizedDiscount((PosInfo) PosInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ItemizedDiscount[size];
        }
    }
}
