/*
 * Wraps the discounts returned for an order: a list of per-item discounts, the source that granted
 * them and an optional total, any of which may be null. It extends ParcelableModel. Each field is
 * written behind an int presence flag, either 1 followed by the value or a lone 0.
 * DiscountResponseCreator reads the flags in the same order and rebuilds nulls as nulls. Per-item
 * entries and the source are parceled by their own Parcelable code.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountResponse extends ParcelableModel {
    public static final Parcelable.Creator CREATOR = new DiscountResponseCreator();
    @SerializedName("DiscountSource")
    public final DiscountSource discountSource;
    @SerializedName("ItemizedDiscounts")
    public final List<ItemizedDiscount> itemizedDiscounts;
    @SerializedName("TotalDiscountAmount")
    public final Double totalDiscountAmount;

    /**
     * No argument is checked, so a response with every field null is valid and round-trips through
     * a parcel unchanged.
     */
    public DiscountResponse(List<ItemizedDiscount> itemizedDiscounts, DiscountSource discountSource, Double totalDiscountAmount) {
        this.itemizedDiscounts = itemizedDiscounts;
        this.discountSource = discountSource;
        this.totalDiscountAmount = totalDiscountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiscountResponse) {
                DiscountResponse discountResponse = (DiscountResponse) obj;
                if (Intrinsics.areEqual(this.itemizedDiscounts, discountResponse.itemizedDiscounts) && Intrinsics.areEqual(this.discountSource, discountResponse.discountSource) && Intrinsics.areEqual(this.totalDiscountAmount, discountResponse.totalDiscountAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ItemizedDiscount> itemizedDiscounts = this.itemizedDiscounts;
        int totalDiscountAmountHash = 0;
        int itemizedDiscountsHash = (itemizedDiscounts != null ? itemizedDiscounts.hashCode() : 0) * 31;
        DiscountSource discountSource = this.discountSource;
        int discountSourceHash = (itemizedDiscountsHash + (discountSource != null ? discountSource.hashCode() : 0)) * 31;
        Double totalDiscountAmount = this.totalDiscountAmount;
        if (totalDiscountAmount != null) {
            totalDiscountAmountHash = totalDiscountAmount.hashCode();
        }
        // The total's hash is added without a final * 31; with a null list and a null source the
        // result is just the total's hash.
        return discountSourceHash + totalDiscountAmountHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("DiscountResponse(itemizedDiscounts=");
        builder.append(this.itemizedDiscounts);
        builder.append(", discountSource=");
        builder.append(this.discountSource);
        builder.append(", totalDiscountAmount=");
        builder.append(this.totalDiscountAmount);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<ItemizedDiscount> itemizedDiscounts = this.itemizedDiscounts;
        // A null list writes only 0, while an empty list writes 1 and a count of 0, so null and
        // empty stay distinct after unparceling.
        if (itemizedDiscounts != null) {
            parcel.writeInt(1);
            parcel.writeInt(itemizedDiscounts.size());
            // Each entry writes itself right after the count, so the reader must read exactly that
            // many entries before it reaches the source flag.
            for (ItemizedDiscount itemizedDiscount : itemizedDiscounts) {
                itemizedDiscount.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        DiscountSource discountSource = this.discountSource;
        if (discountSource != null) {
            parcel.writeInt(1);
            discountSource.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Double totalDiscountAmount = this.totalDiscountAmount;
        if (totalDiscountAmount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(totalDiscountAmount.doubleValue());
            // Returns early so the 0 flag below is written only when the total is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class DiscountResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Stays null unless the flag is nonzero, which preserves a null list.
            ArrayList itemizedDiscounts = null;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                // Sized from the count; the loop counts down to zero and reads one
                // ItemizedDiscount per step.
                ArrayList list = new ArrayList(count);
                while (count != 0) {
                    list.add((ItemizedDiscount) ItemizedDiscount.CREATOR.createFromParcel(parcel));
                    count--;
                }
                itemizedDiscounts = list;
            }
            DiscountSource discountSource = parcel.readInt() != 0 ? (DiscountSource) DiscountSource.CREATOR.createFromParcel(parcel) : null;
            // The total's flag and value are read in the argument list, after the list and the
            // source, matching their place at the end of the written data.
            return new DiscountResponse(itemizedDiscounts, discountSource, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DiscountResponse[size];
        }
    }
}
