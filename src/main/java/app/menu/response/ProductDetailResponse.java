/*
 * Holds a product's detail: optional and required condiment groups, plus an optional extra-info
 * group and optional calorie details, as read by Gson. Parceling writes each list as a count
 * followed by its items, and each nullable object as an int flag followed by the object when
 * present. The nested creator mirrors that sequence exactly. Nested values come back through the
 * CREATOR fields of CondimentGroupResponse, ExtraInfoGroupResponse and CalorieGroupResponse, so
 * their own write and read orders must also stay paired. equals and hashCode cover all four
 * fields.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProductDetailResponse extends ParcelableModel {
    @SerializedName("CalorieDetails")
    @Nullable
    public final CalorieGroupResponse calorieDetails;
    @SerializedName("ExtraInfoGroup")
    @Nullable
    public final ExtraInfoGroupResponse extraInfoGroup;

    @SerializedName("AllowedCondimentGroups")
    @NonNull
    public final List<CondimentGroupResponse> optionalCondimentGroups;
    @SerializedName("RequiredCondimentGroups")
    @NonNull
    public final List<CondimentGroupResponse> requiredCondimentGroups;

    /**
     * The lists are stored as passed, not copied, so later changes to a caller's list show through
     * in this object and its hash.
     */
    public ProductDetailResponse(@NonNull List<CondimentGroupResponse> optionalCondimentGroups,
            @NonNull List<CondimentGroupResponse> requiredCondimentGroups,
            @Nullable ExtraInfoGroupResponse extraInfoGroup,
            @Nullable CalorieGroupResponse calorieGroup) {
        super();

        this.optionalCondimentGroups = optionalCondimentGroups;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.extraInfoGroup = extraInfoGroup;
        this.calorieDetails = calorieGroup;
    }

    @NonNull
    public String toString() {
        return "ProductDetailResponse(optionalCondimentGroups=" + this.optionalCondimentGroups
                + ", requiredCondimentGroups=" + this.requiredCondimentGroups + ", extraInfoGroup="
                + this.extraInfoGroup + ", calorieGroup=" + this.calorieDetails + ")";
    }

    public int hashCode() {
        List<CondimentGroupResponse> groups = this.optionalCondimentGroups;
        int calorieHash = 0;
        int result = (groups != null ? groups.hashCode() : 0) * 31;
        groups = this.requiredCondimentGroups;
        result = (result + (groups != null ? groups.hashCode() : 0)) * 31;
        ExtraInfoGroupResponse extraInfo = this.extraInfoGroup;
        // The fold so far is ((optional*31 + required)*31 + extraInfo)*31, with absent values
        // counting as 0. The calorie hash is added last.
        int partial = (result + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31;
        CalorieGroupResponse calories = this.calorieDetails;
        // calorieHash stays 0 when calorie details are absent.
        if (calories != null) {
            calorieHash = calories.hashCode();
        }

        return partial + calorieHash;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProductDetailResponse) {
                ProductDetailResponse that = (ProductDetailResponse) other;
                // Condiment lists compare element by element, in order, through List.equals. The
                // same groups in a different order make two responses unequal.
                if (Objects.equals(this.optionalCondimentGroups, that.optionalCondimentGroups) && Objects
                        .equals(this.requiredCondimentGroups, that.requiredCondimentGroups) && Objects
                        .equals(this.extraInfoGroup, that.extraInfoGroup) && Objects
                        .equals(this.calorieDetails, that.calorieDetails)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final Parcelable.Creator CREATOR = new ProductDetailResponseCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each list's size is written before its items so the creator knows how many nested groups
        // to read.
        parcel.writeInt(this.optionalCondimentGroups.size());
        Iterator<CondimentGroupResponse> iterator = this.optionalCondimentGroups.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.requiredCondimentGroups.size());
        iterator = this.requiredCondimentGroups.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }

        // each optional value is preceded by a presence flag
        ExtraInfoGroupResponse extraInfo = this.extraInfoGroup;
        // Writes flag 1 and then the group, or flag 0 alone. Calorie details follow the same
        // pattern, and the creator reads the two flags in this order.
        if (this.extraInfoGroup != null) {
            parcel.writeInt(1);
            extraInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        CalorieGroupResponse calories = this.calorieDetails;
        if (this.calorieDetails != null) {
            parcel.writeInt(1);
            calories.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class ProductDetailResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            int count = in.readInt();
            // Sized to the written count; a count of 0 gives an empty list.
            List optionalCondimentGroups = new ArrayList(count);

            while (count != 0) {
                optionalCondimentGroups.add((CondimentGroupResponse) CondimentGroupResponse.CREATOR
                        .createFromParcel(in));
                --count;
            }

            count = in.readInt();
            List requiredCondimentGroups = new ArrayList(count);

            while (count != 0) {
                requiredCondimentGroups.add((CondimentGroupResponse) CondimentGroupResponse.CREATOR
                        .createFromParcel(in));
                --count;
            }

            ExtraInfoGroupResponse extraInfoGroup = null;
            // The extra-info flag must be read before the calorie flag because the writer emits
            // them in that order; swapping them would misread the Parcel.
            if (in.readInt() != 0) {
                extraInfoGroup = (ExtraInfoGroupResponse) ExtraInfoGroupResponse.CREATOR
                        .createFromParcel(in);
            }

            CalorieGroupResponse calorieDetails = null;
            // A non-zero flag means a CalorieGroupResponse follows; otherwise calorieDetails stays
            // null.
            if (in.readInt() != 0) {
                calorieDetails = (CalorieGroupResponse) CalorieGroupResponse.CREATOR
                        .createFromParcel(in);
            }

            return new ProductDetailResponse(optionalCondimentGroups, requiredCondimentGroups,
                    extraInfoGroup, calorieDetails);
        }

        @NonNull
        public Object[] newArray(int size) {
            return new ProductDetailResponse[size];
        }
    }
}
