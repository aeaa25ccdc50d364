/*
 * Models one coupon: its ids, its name, a validity window and a CouponState, mapped by Gson from
 * the annotated JSON keys. validFrom stays a raw string while validTo is a Date, so the two ends
 * of the window are handled differently. The Parcel carries validTo as a Serializable and the
 * state as its enum constant name. ParcelCreator reads the same seven slots in order and turns the
 * state name back into a constant through readState. equals and hashCode cover all seven fields.
 */
package app.carousel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class CouponResponse extends ParcelableModel {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("CouponId")
    public final String couponId;
    @SerializedName("CouponCode")
    public final String couponCode;
    @SerializedName("Name")
    public final String name;
    /**
     * Kept as the string received; this class does no date parsing on it.
     */
    @SerializedName("ValidFrom")
    public final String validFrom;
    @SerializedName("ValidTo")
    public final Date validTo;
    @SerializedName("ImageUrl")
    public final String imageUrl;
    /**
     * Gson picks the constant whose SerializedName matches the JSON value, such as "3" for USED.
     */
    @SerializedName("CouponState")
    public final CouponState couponState;

    public CouponResponse(String couponId, String couponCode, String name, String validFrom, Date validTo, String imageUrl, CouponState couponState) {
        this.couponId = couponId;
        this.couponCode = couponCode;
        this.name = name;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.imageUrl = imageUrl;
        this.couponState = couponState;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if (other instanceof CouponResponse) {
                CouponResponse coupon = (CouponResponse) other;
                if (Intrinsics.areEqual(this.couponId, coupon.couponId) && Intrinsics.areEqual(this.couponCode, coupon.couponCode) && Intrinsics.areEqual(this.name, coupon.name) && Intrinsics.areEqual(this.validFrom, coupon.validFrom) && Intrinsics.areEqual(this.validTo, coupon.validTo) && Intrinsics.areEqual(this.imageUrl, coupon.imageUrl) && Intrinsics.areEqual(this.couponState, coupon.couponState)) {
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
        String couponId = this.couponId;
        int result = (couponId != null ? couponId.hashCode() : 0) * 31;
        String text = this.couponCode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.validFrom;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Date validTo = this.validTo;
        // Date hashes by its millisecond value, so equal instants give equal hashes.
        result = (result + (validTo != null ? validTo.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CouponState couponState = this.couponState;
        return result + (couponState != null ? couponState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CouponResponse(couponId=" + this.couponId + ", couponCode=" + this.couponCode + ", name=" + this.name + ", validFrom=" + this.validFrom + ", validTo=" + this.validTo + ", imageUrl=" + this.imageUrl + ", couponState=" + this.couponState + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.couponId);
        parcel.writeString(this.couponCode);
        parcel.writeString(this.name);
        parcel.writeString(this.validFrom);
        // Written as a Serializable object and read back with readSerializable plus a cast to
        // Date.
        parcel.writeSerializable(this.validTo);
        parcel.writeString(this.imageUrl);
        // The parcel receives the constant's Java name, not its JSON code, for example USED rather
        // than "3". A null state is written as a null string.
        parcel.writeString(this.couponState != null ? this.couponState.name() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new CouponResponse(in.readString(), in.readString(), in.readString(), in.readString(),
                    (Date) in.readSerializable(), in.readString(), readState(in.readString()));
        }

        /**
         * Enum.valueOf throws IllegalArgumentException for a name with no matching constant, so
         * the names written by writeToParcel must stay in step with the constants.
         */
        private static CouponState readState(String name) {
            // A null name gives a null state, mirroring the null written by writeToParcel.
            return name != null ? Enum.valueOf(CouponState.class, name) : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CouponResponse[size];
        }
    }

}
