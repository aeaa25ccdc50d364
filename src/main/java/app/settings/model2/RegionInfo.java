/*
 * Holds region and currency display text from JSON as four nullable strings. It is written into a
 * Parcel as four strings in declaration order, and RegionInfoCreator reads them back in that
 * order. AccountSettings nests it and parcels it inline after a presence flag. equals, hashCode
 * and toString compare and print all four fields.
 */
package app.settings.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.error.ApiErrorBase;
import app.util.Strings;

import com.google.gson.annotations.SerializedName;

public final class RegionInfo extends ApiErrorBase {

    @SerializedName(value = "CurrencyNativeName")
    public final String currencyNativeName;

    @SerializedName(value = "CurrencySymbol")
    public final String currencySymbol;

    @SerializedName(value = "DisplayName")
    public final String displayName;

    @SerializedName(value = "ISOCurrencySymbol")
    public final String isoCurrencySymbol;

    public RegionInfo(String currencyNativeName, String currencySymbol, String displayName, String isoCurrencySymbol) {
        this.currencyNativeName = currencyNativeName;
        this.currencySymbol = currencySymbol;
        this.displayName = displayName;
        this.isoCurrencySymbol = isoCurrencySymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegionInfo) {
                RegionInfo regionInfo = (RegionInfo) other;
                // Each string is compared with Intrinsics.areEqual. Two null values count as
                // equal, and a null never equals a non-null string.
                if (Intrinsics.areEqual(this.currencyNativeName, regionInfo.currencyNativeName) &&
                        Intrinsics.areEqual(this.currencySymbol, regionInfo.currencySymbol) &&
                        Intrinsics.areEqual(this.displayName, regionInfo.displayName) &&
                        Intrinsics.areEqual(this.isoCurrencySymbol, regionInfo.isoCurrencySymbol)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = Strings.newBuilder("RegionInfo(currencyNativeName=").append(this.currencyNativeName)
                .append(", currencySymbol=").append(this.currencySymbol).append(", displayName=")
                .append(this.displayName).append(", isoCurrencySymbol=");
        return Strings.finishWithString(stringBuilder, this.isoCurrencySymbol, ")");
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the first three strings with the usual multiply-by-31 scheme, using 0 for any
        // null. Starting from 0 makes the first term just the currencyNativeName hash.
        result = ((result * 31 + (this.currencyNativeName != null ? this.currencyNativeName.hashCode() : 0)) * 31
                + (this.currencySymbol != null ? this.currencySymbol.hashCode() : 0)) * 31 + (this.displayName != null
                ? this.displayName.hashCode() : 0);
        // isoCurrencySymbol is added last. With all four fields null the hash is 0.
        return result * 31 + (this.isoCurrencySymbol != null ? this.isoCurrencySymbol.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString accepts null and readString returns it, so nulls round-trip without
        // separate presence flags.
        parcel.writeString(this.currencyNativeName);
        parcel.writeString(this.currencySymbol);
        parcel.writeString(this.displayName);
        parcel.writeString(this.isoCurrencySymbol);
    }

    public static final Parcelable.Creator CREATOR = new RegionInfoCreator();

    public static final class RegionInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The four reads run left to right, matching the order of the writes.
            return new RegionInfo(in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegionInfo[size];
        }
    }
}
