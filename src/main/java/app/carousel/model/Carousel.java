/*
 * Describes one item in a carousel: an id taken from PosItemId, an image URL, a display name and a
 * description, all strings that may be null. Unlike the other models here it implements Parcelable
 * directly. CarouselResponse writes and reads these items inline through writeToParcel and
 * CREATOR, and the Parcel holds the four strings in declaration order.
 */
package app.carousel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Carousel implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * The JSON key PosItemId is stored under the shorter field name id.
     */
    @SerializedName("PosItemId")
    public final String id;
    @SerializedName("ImageUrl")
    public final String imageUrl;
    @SerializedName("DisplayName")
    public final String displayName;
    @SerializedName("Description")
    public final String description;

    public Carousel(String id, String imageUrl, String displayName, String description) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.displayName = displayName;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Carousel) {
                Carousel carousel = (Carousel)other;
                if (Intrinsics.areEqual(this.id, carousel.id) && Intrinsics.areEqual(this.imageUrl, carousel.imageUrl) && Intrinsics.areEqual(this.displayName, carousel.displayName) && Intrinsics.areEqual(this.description, carousel.description)) {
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
        String id = this.id;
        // Uses the same 31-multiplier fold as the other models; four null fields give a hash of 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String value = this.imageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.displayName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Carousel(id=" + this.id + ", imageUrl=" + this.imageUrl + ", displayName=" + this.displayName + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.displayName);
        parcel.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads exactly four strings, so it consumes the same span that writeToParcel
            // produced. This lets CarouselResponse read items back to back.
            return new Carousel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Carousel[size];
        }
    }

}
