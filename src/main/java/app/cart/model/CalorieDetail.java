/*
 * Holds one named calorie entry as an immutable value that can be passed through an Android
 * Parcel. writeToParcel writes the name and then the value, and the nested creator reads them back
 * in that same order, so the two must change together. Equality and hash code both use the name
 * and the value.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

public final class CalorieDetail implements Parcelable {
    public final String name;
    public final int value;

    // Parcelable
    public int describeContents() {
        return 0;
    }

    public CalorieDetail( String name,  int value) {
        j.e(name, "name");

        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalorieDetail) {
                CalorieDetail calorieDetail = (CalorieDetail) other;
                if (!j.a(this.name, calorieDetail.name)
                        || this.value != calorieDetail.value) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;

        // The name's hash is multiplied by 31 and the value is added. For example, a name hashing
        // to 2 with value 5 gives 2 * 31 + 5 = 67, and a null name counts as 0.
        return (name != null ? name.hashCode() : 0) * 31 + this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CalorieDetail(name=").append(name).append(", ")
                .append("value=").append(value).append(")");

        return sb.toString();
    }

    @Override
    public void writeToParcel(
             Parcel parcel,  int flags) {
        j.e(parcel, "parcel");

        // This field order is the whole parcel layout, because the parcel stores no field names.
        // createFromParcel must read a string and then an int.
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
    }

    /**
     * Android finds the unparceling factory through this public static field named CREATOR, so it
     * must keep that name and stay non-null.
     */
    public static final Creator CREATOR = new CalorieDetailCreator();

    public static final class CalorieDetailCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Java evaluates arguments left to right, so readString fills the name and readInt
            // fills the value, in the order writeToParcel wrote them.
            return new CalorieDetail( in.readString(),  in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CalorieDetail[size];
        }
    }
}
