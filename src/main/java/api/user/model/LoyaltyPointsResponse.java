/*
 * Carries a loyalty point balance, read from JSON by Gson and sent across Android Parcels as a
 * single int. writeToParcel writes that int and the creator reads one int back. Any field added
 * later must be written and read in the same order on both sides.
 */
package api.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPointsResponse extends ParcelableModel {
    @SerializedName("LoyaltyPoints")
    public final int loyaltyPoints;
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoyaltyPointsResponse) {
                LoyaltyPointsResponse that = (LoyaltyPointsResponse) other;
                if (this.loyaltyPoints == that.loyaltyPoints) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the balance itself, so 250 points hash to 250, and equal balances always
        // share a hash.
        return this.loyaltyPoints;
    }

    @Override
    public String toString() {
        return new StringBuilder("LoyaltyPointsResponse(loyaltyPoints=").append(this.loyaltyPoints).append(")").toString();
    }

    public LoyaltyPointsResponse(int loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    /**
     * Gives Gson a no-argument constructor, so a response without LoyaltyPoints leaves the balance
     * at 0.
     */
    public LoyaltyPointsResponse() {
        this.loyaltyPoints = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.loyaltyPoints);
    }

    public static final class LoyaltyPointsResponseCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the single int in the same order writeToParcel wrote it.
            return new LoyaltyPointsResponse(in.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new LoyaltyPointsResponse[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new LoyaltyPointsResponseCreator();
}
