/*
 * Carries one extra-info entry, a required name and an optional image URL, filled by Gson from the
 * Name and ImageUrl keys. It is copied through an Android Parcel as two strings, name first and
 * imageUrl second. Value equality and hashing cover both fields.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ExtraInfoResponse extends ParcelableModel {
    @SerializedName("ImageUrl")
    @Nullable
    public final String imageUrl;
    @SerializedName("Name")
    @NonNull
    public final String name;

    public ExtraInfoResponse(@NonNull String name, @Nullable String imageUrl) {
        super();
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public static final Parcelable.Creator CREATOR = new ExtraInfoResponseCreator();

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ExtraInfoResponse) {
                ExtraInfoResponse that = (ExtraInfoResponse) other;
                if (Objects.equals(this.name, that.name) && Objects.equals(this.imageUrl, that.imageUrl)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.name;
        // The hash is name*31 + imageUrl, with null counting as 0. A name of "a" with a null
        // imageUrl gives 97*31 = 3007.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.imageUrl;
        return result + (text != null ? text.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "ExtraInfoResponse(name=" + this.name + ", imageUrl=" + this.imageUrl + ")";
    }

    public static final class ExtraInfoResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes name and
            // the second becomes imageUrl, which matches writeToParcel.
            return new ExtraInfoResponse(in.readString(), in.readString());
        }

        @NonNull
        public Object[] newArray(int size) {
            return new ExtraInfoResponse[size];
        }
    }

    /**
     * Writes name before imageUrl. A null imageUrl is written as a null string and reads back as
     * null.
     */
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
    }
}
