/*
 * Carries one banner entry as Gson maps it from the JSON keys named in the field annotations, and
 * moves it between Android components inside a Parcel. writeToParcel and ParcelCreator share a
 * fixed layout of four strings followed by the order int, so both sides must keep the same
 * sequence. equals and hashCode cover all five fields, so two instances built from the same data
 * compare equal and hash alike.
 */
package app.carousel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class BannerResponse extends ParcelableModel {

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("BannerId")
    public final String bannerId;
    @SerializedName("Title")
    public final String title;
    @SerializedName("ImageUrl")
    public final String imageUrl;
    @SerializedName("BannerStatus")
    public final String bannerStatus;
    @SerializedName("Order")
    public final int order;

    /**
     * Values are stored as given; null strings are accepted and carried through equality, hashing
     * and parcelling.
     */
    public BannerResponse(String bannerId, String title, String imageUrl, String bannerStatus, int order) {

        this.bannerId = bannerId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.bannerStatus = bannerStatus;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if (other instanceof BannerResponse) {
                BannerResponse banner = (BannerResponse)other;
                // Intrinsics.areEqual treats two nulls as equal, so a banner with a missing title
                // still matches another banner with a missing title.
                if (Intrinsics.areEqual(this.bannerId, banner.bannerId) && Intrinsics.areEqual(this.title, banner.title) && Intrinsics.areEqual(this.imageUrl, banner.imageUrl) && Intrinsics.areEqual(this.bannerStatus, banner.bannerStatus) && this.order == banner.order) {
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
        String bannerId = this.bannerId;
        // Each field is folded in as (acc + h) * 31, with null counting as 0; with every string
        // null the whole result reduces to order alone.
        int result = (bannerId != null ? bannerId.hashCode() : 0) * 31;
        String value = this.title;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageUrl;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.bannerStatus;
        return ((hash + (value != null ? value.hashCode() : 0)) * 31 + this.order);
    }

    @Override
    public String toString() {
        return "BannerResponse(bannerId=" + this.bannerId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", bannerStatus=" + this.bannerStatus + ", order=" + this.order + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bannerId);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.bannerStatus);
        parcel.writeInt(this.order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which matches the write order of
            // bannerId, title, imageUrl, bannerStatus and order.
            return new BannerResponse(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BannerResponse[size];
        }
    }

}
