/*
 * Wraps the list of URLs returned from an image upload so it can come from Gson-parsed JSON and
 * also travel through an Android Parcel. writeToParcel writes the list as one string list, and the
 * nested creator reads it back with createStringArrayList, so those two calls must stay paired.
 * Equality and hashing defer to the list, and so to its elements and their order.
 */
package api.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadResponse extends ParcelableModel {
    @SerializedName("Urls")
    public final List<String> urls;
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageUploadResponse) {
                ImageUploadResponse that = (ImageUploadResponse) other;
                if (Intrinsics.areEqual(this.urls, that.urls)) {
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
        List<String> value = this.urls;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageUploadResponse(urls=").append(this.urls).append(")").toString();
    }

    public ImageUploadResponse(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The rebuilt object holds a new ArrayList made by createStringArrayList, not this list
        // instance.
        parcel.writeStringList(this.urls);
    }

    public static final class ImageUploadResponseCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new ImageUploadResponse(in.createStringArrayList());
        }

        @Override
        public Object[] newArray(int size) {
            return new ImageUploadResponse[size];
        }
    }

    /**
     * Parcel finds this creator through the field name CREATOR when it rebuilds the object.
     */
    public static final Parcelable.Creator CREATOR = new ImageUploadResponseCreator();
}
