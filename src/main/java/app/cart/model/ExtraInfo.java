/*
 * Pairs a name with an image URL and passes both through a Parcel as two strings, name first.
 * Equality and hash code use both fields. The constructor checks only the name, and the hash code
 * and toString handle a null imageUrl.
 */
package app.cart.model;

import android.os.Parcel;

import app.error.ApiErrorBase;

import b0.s.b.j;

public final class ExtraInfo extends ApiErrorBase {
    public final String name;
    public final String imageUrl;

    // Parcelable

    public int describeContents() {
        return 0;
    }

    public ExtraInfo( String name,  String imageUrl) {
        j.e(name, "name");

        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExtraInfo) {
                ExtraInfo extraInfo = (ExtraInfo) other;
                if (j.a(this.name, extraInfo.name) && j.a(this.imageUrl, extraInfo.imageUrl)) {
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
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String imageUrl = this.imageUrl;
        // A null imageUrl adds 0, so in that case the hash is just the name's hash times 31. For
        // example, a name hash of 3 gives 93.
        result = result + (imageUrl != null ? imageUrl.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExtraInfo(name=").append(this.name).append(", ")
                .append("imageUrl=").append(this.imageUrl).append(")");

        return sb.toString();
    }

    @Override
    public void writeToParcel(
             Parcel parcel,  int flags) {
        j.e(parcel, "parcel");

        parcel.writeString(this.name);
        // The URL is written second, and createFromParcel relies on this order to tell the two
        // strings apart.
        parcel.writeString(this.imageUrl);
    }

    public static final Creator CREATOR = new ExtraInfoCreator();

    public static final class ExtraInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Java evaluates arguments left to right, so the first readString becomes the name and
            // the second becomes the URL, mirroring writeToParcel.
            return new ExtraInfo( in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtraInfo[size];
        }
    }
}
