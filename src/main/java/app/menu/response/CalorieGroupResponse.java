/*
 * Holds a calorie total with its list of CalorieDetailResponse entries and moves the whole tree
 * through an Android Parcel. writeToParcel emits the total and the list, passing each detail to
 * the detail's own writer. The Creator reads the total and the length, then calls
 * CalorieDetailResponse.CREATOR once per element, so both sides depend on the detail class keeping
 * its own field order.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CalorieGroupResponse extends ParcelableModel {

    @SerializedName("TotalCalorie")
    public final int totalCalorie;
    @SerializedName("CalorieDetails")
    public final List<CalorieDetailResponse> calorieDetails;

    public CalorieGroupResponse(int totalCalorie, List<CalorieDetailResponse> calorieDetails) {
        b0.s.b.j.e(calorieDetails, "calorieDetails");
        this.totalCalorie = totalCalorie;
        this.calorieDetails = calorieDetails;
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
        if (!(o instanceof CalorieGroupResponse)) {
            return false;
        }
        CalorieGroupResponse other = (CalorieGroupResponse) o;
        return totalCalorie == other.totalCalorie && b0.s.b.j.a(calorieDetails, other.calorieDetails);
    }

    @Override
    public int hashCode() {
        // totalCalorie is multiplied by 31 before the list hash is added, so swapping the terms
        // changes every hash; List.hashCode already combines the element hashes in list order.
        return totalCalorie * 31 + (calorieDetails != null ? calorieDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalorieGroupResponse(totalCalorie=" + totalCalorie + ", calorieDetails=" + calorieDetails + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeInt(totalCalorie);
        // list size first, then each element
        parcel.writeInt(calorieDetails.size());
        for (CalorieDetailResponse detail : calorieDetails) {
            detail.writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            // Reads must mirror writeToParcel: for a total of 500 with two details the parcel
            // holds 500, 2, then two name/value pairs, and this loop runs twice before the
            // constructor is called.
            int totalCalorie = in.readInt();
            int size = in.readInt();
            ArrayList calorieDetails = new ArrayList(size);
            while (size != 0) {
                calorieDetails.add(CalorieDetailResponse.CREATOR.createFromParcel(in));
                --size;
            }
            return new CalorieGroupResponse(totalCalorie, calorieDetails);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CalorieGroupResponse[size];
        }
    }
}
