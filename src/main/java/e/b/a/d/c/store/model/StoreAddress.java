/*
 * A store's address text with an optional Coordinate, read from JSON and carried in Parcels. The
 * Parcel form is the text, then a presence flag, then the coordinate's two doubles when the flag
 * is 1. The creator reads in the same order and delegates to Coordinate.CREATOR, so any change to
 * Coordinate's Parcel layout also changes this one.
 */
package e.b.a.d.c.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class StoreAddress implements Parcelable {
    @SerializedName("Text")
    public final String text;
    @SerializedName("StoreCoordinate")
    public final Coordinate storeCoordinate;

    public static final Creator CREATOR = (Creator) new StoreAddressCreator();

    public StoreAddress(String text, Coordinate storeCoordinate) {
        this.text = text;
        this.storeCoordinate = storeCoordinate;
    }

    public static final class StoreAddressCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // The text is read before the flag because left-to-right evaluation follows the write
            // order; a 0 flag leaves storeCoordinate null without reading any doubles.
            return new StoreAddress(in.readString(), in.readInt() != 0 ? (Coordinate) Coordinate.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoreAddress[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        int result = str != null ? str.hashCode() : 0;
        Coordinate coordinate = this.storeCoordinate;
        // Computed as 31 * text hash + coordinate hash, with 0 for null, and the coordinate part
        // comes from Coordinate.hashCode.
        return (result * 31) + (coordinate != null ? coordinate.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.d.a.a.a.q("StoreAddress(text=");
        sb.append(this.text);
        sb.append(", storeCoordinate=");
        sb.append(this.storeCoordinate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoreAddress) {
                StoreAddress other = (StoreAddress) o;
                if (j.a(this.text, other.text) && j.a(this.storeCoordinate, other.storeCoordinate)) {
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
        parcel.writeString(this.text);
        Coordinate coordinate = this.storeCoordinate;
        // Writing only 0 for a null coordinate keeps the reader from consuming doubles that were
        // never written.
        if (coordinate != null) {
            parcel.writeInt(1);
            coordinate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

}
