/*
 * Holds one named calorie figure that Gson fills by the Name and Value keys, and carries it
 * between Android components as a Parcel. writeToParcel writes the name and then the value, and
 * the nested Creator reads them back in that same order, so the two must change together.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

public final class CalorieDetailResponse extends ParcelableModel {

    @SerializedName("Name")
    public final String name;
    @SerializedName("Value")
    public final int value;

    public CalorieDetailResponse(String name, int value) {
        b0.s.b.j.e(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalorieDetailResponse)) {
            return false;
        }
        CalorieDetailResponse other = (CalorieDetailResponse) o;
        return b0.s.b.j.a(name, other.name) && value == other.value;
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with the value using 31 as the multiplier, with 0 for a null name;
        // a name hash of 2 and a value of 100 gives 2*31+100 = 162.
        return (name != null ? name.hashCode() : 0) * 31 + value;
    }

    @Override
    public String toString() {
        return "CalorieDetailResponse(name=" + name + ", value=" + value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(name);
        parcel.writeInt(value);
    }

    /**
     * Android finds the Creator through a static field that must be named CREATOR, so renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            return new CalorieDetailResponse(in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CalorieDetailResponse[size];
        }
    }
}
