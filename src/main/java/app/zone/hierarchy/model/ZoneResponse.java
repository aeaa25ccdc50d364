/*
 * An immutable id and name pair for one zone, read from the JSON fields Id and Name and passed
 * between components as a Parcelable.
 */
package app.zone.hierarchy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneResponse extends ParcelableModel {
    @SerializedName("Id")
    public final int id;
    @SerializedName("Name")
    public final String name;

    public ZoneResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ZoneResponse) {
                ZoneResponse zoneResponse = (ZoneResponse) other;
                // Names are compared null-safely, so two zones with the same id and null names are
                // equal.
                if (this.id == zoneResponse.id && Intrinsics.areEqual(this.name, zoneResponse.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 3 with a null name hashes to 93, and a non-null name adds its string hash.
        int i = this.id * 31;
        String str = this.name;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ZoneResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order, int then string, must match the read order in createFromParcel.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
    }

    public static final class ZoneResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote; a null name survives, since writeString and
            // readString both handle null.
            return new ZoneResponse(in.readInt(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ZoneResponse[size];
        }
    }

    /**
     * Android finds the Parcelable creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ZoneResponseCreator();
}
