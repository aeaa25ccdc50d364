/*
 * Describes a country with a code string, an integer dial value, a name, a mask string and an
 * isMaskable flag, which Gson maps from lowercase keys. The Parcel layout is code, dial, name,
 * mask, then the flag as an int, and ParcelCreator reads it back in the same order. equals and
 * hashCode compare every field.
 */
package app.country.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class Country extends ParcelableModel {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("code")
    public final String code;

    @SerializedName("dial")
    public final int dial;

    @SerializedName("name")
    public final String name;

    @SerializedName("mask")
    public final String mask;

    @SerializedName("isMaskable")
    public final boolean isMaskable;

    public Country(String code, int dial, String name, String mask, boolean isMaskable) {
        this.code = code;
        this.dial = dial;
        this.name = name;
        this.mask = mask;
        this.isMaskable = isMaskable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Country) {
                Country country = (Country)other;
                if (Intrinsics.areEqual(this.code, country.code) && this.dial == country.dial && Intrinsics.areEqual(this.name, country.name) && Intrinsics.areEqual(this.mask, country.mask) && this.isMaskable == country.isMaskable) {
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
        String code = this.code;
        // The int dial is added directly with no null check. For example, with a null code and
        // dial 44, the value becomes (0 * 31 + 44) * 31 = 1364 before the remaining folds.
        int result = ((code != null ? code.hashCode() : 0) * 31 + this.dial) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String mask = this.mask;
        result = (result + (mask != null ? mask.hashCode() : 0)) * 31;
        // isMaskable adds 1 or 0 as the last step.
        int maskable = this.isMaskable ? 1 : 0;
        return result + maskable;
    }

    @Override
    public String toString() {
        return "Country(code=" + this.code + ", dial=" + this.dial + ", name=" + this.name + ", mask=" + this.mask + ", isMaskable=" + this.isMaskable + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.code);
        parcel.writeInt(this.dial);
        parcel.writeString(this.name);
        parcel.writeString(this.mask);
        parcel.writeInt(this.isMaskable ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // readInt() != 0 turns the stored 1 or 0 back into the boolean.
            return new Country(in.readString(), in.readInt(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Country[size];
        }
    }
}
