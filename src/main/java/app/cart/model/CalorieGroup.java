/*
 * Bundles a total calorie count with the list of CalorieDetail entries and passes both through a
 * Parcel. The total is stored exactly as given; nothing here derives it from the details or checks
 * it against them. The parcel layout is the total, then the list size, then one record per detail
 * written by CalorieDetail's own writeToParcel. The creator reads that same sequence and rebuilds
 * each element through CalorieDetail.CREATOR.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Total calories and their breakdown.
 */
public final class CalorieGroup implements Parcelable {
    public final int totalCalorie;
    public final List<CalorieDetail> calorieDetails;

    // Parcelable
    public int describeContents() {
        return 0;
    }

    public CalorieGroup( int totalCalorie,  List<CalorieDetail> calorieDetails) {
        j.e(calorieDetails, "calorieDetails");

        this.totalCalorie = totalCalorie;
        this.calorieDetails = calorieDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalorieGroup) {
                CalorieGroup calorieGroup = (CalorieGroup) other;
                if (this.totalCalorie == calorieGroup.totalCalorie
                        && j.a(this.calorieDetails, calorieGroup.calorieDetails)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int totalCalorie = this.totalCalorie;
        List<CalorieDetail> calorieDetails = this.calorieDetails;

        // The total is multiplied by 31 and the list's hash is added. For example, a total of 100
        // with a list hash of 7 gives 3107.
        return totalCalorie * 31 + (calorieDetails != null ? calorieDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CalorieGroup(totalCalorie=").append(totalCalorie).append(", ")
                .append("calorieDetails=").append(calorieDetails).append(")");

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel,  int flags) {
        j.e(parcel, "parcel");

        parcel.writeInt(this.totalCalorie);

        // The size prefix tells the creator how many detail records follow. An empty list writes
        // only 0 and no records.
        parcel.writeInt(this.calorieDetails.size());
        Iterator iterator = this.calorieDetails.iterator();

        while (iterator.hasNext()) {
            CalorieDetail item = (CalorieDetail) iterator.next();
            item.writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator CREATOR = new CalorieGroupCreator();

    public static final class CalorieGroupCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");

            int totalCalorie = in.readInt();
            int count = in.readInt();
            // The loop runs exactly count times. A count of 0 therefore yields an empty list and
            // reads nothing more from the parcel.
            List<CalorieDetail> calorieDetails = new ArrayList<>(count);

            for (int index = 0; index != count; ++index) {
                // Each detail takes its string and int from the current parcel position, so the
                // records must be read in the order they were written.
                calorieDetails.add((CalorieDetail) CalorieDetail.CREATOR.createFromParcel(in));
            }

            return new CalorieGroup(totalCalorie, calorieDetails);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CalorieGroup[size];
        }
    }
}
