/*
 * Holds account-level settings from JSON: content languages, two numeric values, and region info.
 * It is written into a Parcel as part of InitResponse. Each nullable field is preceded by a 1 or 0
 * presence int. The language list is written as a count followed by enum constant names, and
 * RegionInfo writes its own section inline. AccountSettingsCreator reads the same layout back in
 * the same order.
 */
package app.settings.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.error.ApiErrorBase;
import app.util.Strings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class AccountSettings extends ApiErrorBase {

    @SerializedName(value = "ContentLanguages")
    public final List<SupportedLocale> contentLanguages;

    @SerializedName(value = "Package")
    public final Integer packageValue;

    @SerializedName(value = "Status")
    public final Integer status;

    @SerializedName(value = "RegionInfo")
    public final RegionInfo regionInfo;

    public AccountSettings(final List<? extends SupportedLocale> contentLanguages, final Integer packageValue, final Integer status, final RegionInfo regionInfo) {
        // The cast is unchecked and the list is stored as given. A null list stays null and is
        // parceled as absent.
        this.contentLanguages = (List<SupportedLocale>) contentLanguages;
        this.packageValue = packageValue;
        this.status = status;
        this.regionInfo = regionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AccountSettings) {
                AccountSettings that = (AccountSettings) other;
                if (Intrinsics.areEqual(this.contentLanguages, that.contentLanguages) &&
                        Intrinsics.areEqual(this.packageValue, that.packageValue) &&
                        Intrinsics.areEqual(this.status, that.status) &&
                        Intrinsics.areEqual(this.regionInfo, that.regionInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.contentLanguages != null ? this.contentLanguages.hashCode() : 0;
        result = result * 31 + (this.packageValue != null ? this.packageValue.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        return result * 31 + (this.regionInfo != null ? this.regionInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Strings.newBuilder("AccountSettings(contentLanguages=").append(this.contentLanguages)
                .append(", packageValue=").append(this.packageValue).append(", status=").append(this.status)
                .append(", regionInfo=").append(this.regionInfo).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<SupportedLocale> list = this.contentLanguages;
        // Example layout: languages [ENGLISH, TURKISH], packageValue null, status 3, regionInfo
        // null. This writes the ints 1 and 2, the strings "ENGLISH" and "TURKISH", then the ints
        // 0, 1, 3, 0.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (SupportedLocale supportedLocale : list) {
                // The constant name is written, not the locale tag. The reader turns it back into
                // a constant with Enum.valueOf, so renaming a constant breaks parcels written
                // under the old name.
                parcel.writeString(supportedLocale.name());
            }
        } else {
            parcel.writeInt(0);
        }
        if (this.packageValue != null) {
            parcel.writeInt(1);
            // The Integer is auto-unboxed. This is reached only after the null check above.
            parcel.writeInt(this.packageValue);
        } else {
            parcel.writeInt(0);
        }
        if (this.status != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.status);
        } else {
            parcel.writeInt(0);
        }
        RegionInfo regionInfo = this.regionInfo;
        if (regionInfo != null) {
            parcel.writeInt(1);
            // RegionInfo writes its four strings straight after the presence flag, inside this
            // same parcel.
            regionInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Parcelable.Creator CREATOR = new AccountSettingsCreator();

    public static final class AccountSettingsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            List<SupportedLocale> contentLanguages;
            // A presence flag of 0 restores null. A flag of 1 with size 0 restores an empty list,
            // so null and empty stay distinct.
            if (in.readInt() != 0) {
                int size = in.readInt();
                contentLanguages = new ArrayList<>(size);
                for (; size != 0; size--) {
                    // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that
                    // matches no constant.
                    contentLanguages.add(Enum.valueOf(SupportedLocale.class, in.readString()));
                }
            } else {
                contentLanguages = null;
            }
            // Arguments are evaluated left to right, so each presence flag is read just before its
            // value. Reordering these arguments would misread the layout.
            return new AccountSettings(contentLanguages, in.readInt() != 0 ?
                    in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ?
                    (RegionInfo) RegionInfo.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AccountSettings[size];
        }
    }
}
