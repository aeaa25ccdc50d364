/*
 * Holds a titled and described list of extra-info entries, with value equality, a readable
 * toString and Parcel support. writeToParcel and Creator.createFromParcel exchange the title, the
 * description, the entry count and then the entries, in that order.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ExtraInfoGroup extends ApiErrorBase {

    public static final Parcelable.Creator CREATOR = new Creator();

    public final String title;
    public final String description;
    public final List<ExtraInfo> extraInfoList;

    public ExtraInfoGroup(String title, String description, List<ExtraInfo> extraInfoList) {
        this.title = title;
        this.description = description;
        this.extraInfoList = extraInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another ExtraInfoGroup whose title,
        // description and list are all equal, with null matching null, counts as equal, so a null
        // argument is never equal.
        if (this != o) {
            if (o instanceof ExtraInfoGroup) {
                ExtraInfoGroup other = (ExtraInfoGroup) o;
                if (Objects.equals(title, other.title) && Objects.equals(description, other.description)
                        && Objects.equals(extraInfoList, other.extraInfoList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (title*31 + description)*31 + list, using 0 for null, to
        // stay consistent with equals; for example, a null title and description with an empty
        // list give 1.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (extraInfoList != null ? extraInfoList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ExtraInfoGroup(title=" + title + ", description=" + description + ", extraInfoList="
                + extraInfoList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        // The list must not be null here because its size is written first; each entry is then
        // written directly, with no presence flag.
        parcel.writeInt(extraInfoList.size());
        for (ExtraInfo extraInfo : extraInfoList) {
            extraInfo.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String title = in.readString();
            String description = in.readString();
            int size = in.readInt();
            ArrayList<ExtraInfo> extraInfoList = new ArrayList<>(size);
            // Reads exactly the number of entries written and builds a new ArrayList, whatever
            // kind of list the original was.
            for (; size != 0; size--) {
                extraInfoList.add((ExtraInfo) ExtraInfo.CREATOR.createFromParcel(in));
            }
            return new ExtraInfoGroup(title, description, extraInfoList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtraInfoGroup[size];
        }
    }
}
