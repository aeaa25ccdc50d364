/*
 * A latitude and longitude pair that Gson fills from "Latitude" and "Longitude" and that a Parcel
 * carries as two doubles in that order. equals compares both values with Double.compare, and
 * hashCode hashes the same two values, so the two methods agree.
 */
package e.b.a.d.c.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class Coordinate implements Parcelable {
    @SerializedName("Latitude")
    public final double latitude;
    @SerializedName("Longitude")
    public final double longitude;

    public static final Creator CREATOR = (Creator) new CoordinateCreator();

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final class CoordinateCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Left-to-right argument evaluation reads latitude first, matching the order
            // writeToParcel uses.
            return new Coordinate(in.readDouble(), in.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Coordinate[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the bit pattern, in line with Double.compare in equals: two NaN
        // coordinates are equal and share a hash, while 0.0 and -0.0 differ in both.
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.d.a.a.a.q("Coordinate(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Coordinate) {
                Coordinate coordinate = (Coordinate) o;
                if (Double.compare(this.latitude, coordinate.latitude) == 0 && Double.compare(this.longitude, coordinate.longitude) == 0) {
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
        parcel.writeDouble((double) this.latitude);
        parcel.writeDouble((double) this.longitude);
    }

}
