/*
 * Describes a product's title, description, code and image URL, together with its optional and
 * required condiment groups and its optional calorie and extra-info groups, and moves them through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must agree field for field: four
 * strings, two counted group lists, then the calorie group and the extra-info group, each behind a
 * 1/0 presence flag.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails extends ApiErrorBase {

    public static final Parcelable.Creator CREATOR = new Creator();

    public final String title;
    public final String description;
    public final String code;
    public final String imageUrl;
    public final List<CondimentGroup> optionalCondimentGroups;
    public final List<CondimentGroup> requiredCondimentGroups;
    public final CalorieGroup comboInfo;
    public final ExtraInfoGroup extraInfoGroup;

    /**
     * Both list arguments are stored as passed and must be non-null for writeToParcel, which
     * writes their sizes.
     */
    public ProductDetails(String title,
                          String description,
                          String code,
                          String imageUrl,
                          List<CondimentGroup> optionalCondimentGroup,
                          List<CondimentGroup> requiredCondimentGroups,
                          CalorieGroup comboInfo,
                          ExtraInfoGroup extraInfoGroup) {
        this.title = title;
        this.description = description;
        this.code = code;
        this.imageUrl = imageUrl;
        this.optionalCondimentGroups = optionalCondimentGroup;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.comboInfo = comboInfo;
        this.extraInfoGroup = extraInfoGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so these four string fields may be null, unlike the lists.
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(code);
        parcel.writeString(imageUrl);
        parcel.writeInt(optionalCondimentGroups.size());
        for (CondimentGroup group : optionalCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        parcel.writeInt(requiredCondimentGroups.size());
        for (CondimentGroup group : requiredCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        // 1 marks a present value, 0 a null one
        if (comboInfo != null) {
            parcel.writeInt(1);
            comboInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // Extra-info is written after the calorie group here, the reverse of CondimentProduct's
        // layout, so neither Creator can read the other class's parcel.
        if (extraInfoGroup != null) {
            parcel.writeInt(1);
            extraInfoGroup.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String title = in.readString();
            String description = in.readString();
            String code = in.readString();
            String imageUrl = in.readString();
            int optionalSize = in.readInt();
            ArrayList<CondimentGroup> optionalCondimentGroup = new ArrayList<>(optionalSize);
            // Loops exactly as many times as the count written; a count of 0 gives an empty list.
            for (; optionalSize != 0; optionalSize--) {
                optionalCondimentGroup.add((CondimentGroup) CondimentGroup.CREATOR.createFromParcel(in));
            }
            int requiredSize = in.readInt();
            ArrayList<CondimentGroup> requiredCondimentGroups = new ArrayList<>(requiredSize);
            for (; requiredSize != 0; requiredSize--) {
                requiredCondimentGroups.add((CondimentGroup) CondimentGroup.CREATOR.createFromParcel(in));
            }
            // A flag of 0 restores null without reading any group data, which keeps the following
            // reads aligned with what was written.
            CalorieGroup comboInfo =
                    in.readInt() != 0 ? (CalorieGroup) CalorieGroup.CREATOR.createFromParcel(in) : null;
            ExtraInfoGroup extraInfoGroup =
                    in.readInt() != 0 ? (ExtraInfoGroup) ExtraInfoGroup.CREATOR.createFromParcel(in) : null;
            return new ProductDetails(title, description, code, imageUrl, optionalCondimentGroup,
                    requiredCondimentGroups, comboInfo, extraInfoGroup);
        }

        @Override
        public final Object[] newArray(int size) {
            // Supplies a typed array for Android's Parcelable array support.
            return new ProductDetails[size];
        }
    }
}
