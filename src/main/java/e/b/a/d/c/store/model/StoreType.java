/*
 * A store category with a name and an image URL from JSON, written to a Parcel as two strings. The
 * constructor takes name first even though imageUrl is declared first; writeToParcel writes name
 * first and the creator passes its reads in constructor order, so the two sides line up. equals,
 * hashCode and toString cover both fields.
 */
package e.b.a.d.c.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class StoreType implements Parcelable {
    @SerializedName("ImageUrl")
    public final String imageUrl;
    @SerializedName("Name")
    public final String name;
    public static final Creator CREATOR = (Creator) new StoreTypeCreator();

    public StoreType(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public static final class StoreTypeCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // The first string read goes to name and the second to imageUrl, matching
            // writeToParcel.
            return new StoreType(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoreType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int result = str != null ? str.hashCode() : 0;
        String str2 = this.imageUrl;
        // Computed as 31 * name hash + imageUrl hash, with 0 for null; if both fields are null the
        // hash is 0.
        return (result * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.d.a.a.a.q("StoreType(name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        return e.d.a.a.a.l(sb, this.imageUrl, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoreType) {
                StoreType other = (StoreType) o;
                if (j.a(this.name, other.name) && j.a(this.imageUrl, other.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
    }

}
