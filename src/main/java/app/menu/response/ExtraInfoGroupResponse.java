/*
 * Holds a titled group of extra-info entries read by Gson from the Title, Description and
 * ExtraInfoGroupItems keys, and moves the group through an Android Parcel. writeToParcel writes
 * the two strings, then an item count, then each ExtraInfoResponse inline with no type marker. The
 * nested creator reads these back in exactly that sequence, so the two methods must change
 * together. equals, hashCode and toString cover all three fields.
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

public final class ExtraInfoGroupResponse extends ParcelableModel {
    @SerializedName("Title")
    @Nullable
    public final String title;
    @SerializedName("Description")
    @Nullable
    public final String description;
    @SerializedName("ExtraInfoGroupItems")
    @NonNull
    public final List<ExtraInfoResponse> extraInfoItems;

    public ExtraInfoGroupResponse(@Nullable String title, @Nullable String description,
            @NonNull List<ExtraInfoResponse> extraInfoList) {
        super();

        this.title = title;
        this.description = description;
        this.extraInfoItems = extraInfoList;
    }

    /**
     * The Parcel machinery looks this field up by name. It is a raw Creator, so createFromParcel
     * returns Object and callers cast the result.
     */
    public static final Parcelable.Creator CREATOR = new ExtraInfoGroupResponseCreator();

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ExtraInfoGroupResponse) {
                ExtraInfoGroupResponse that = (ExtraInfoGroupResponse) other;
                if (Objects.equals(this.title, that.title)
                        && Objects.equals(this.description, that.description)
                        && Objects.equals(this.extraInfoItems, that.extraInfoItems)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.title;
        // Field hashes fold as (title*31 + description)*31 + items, with a null field counting as
        // 0. For title "a" (hash 97), a null description and an empty list (hash 1), the result is
        // (97*31+0)*31+1 = 93218.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<ExtraInfoResponse> items = this.extraInfoItems;
        return result + (items != null ? items.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "ExtraInfoGroupResponse(title=" + this.title + ", description=" + this.description
                + ", extraInfoList=" + this.extraInfoItems + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);

        // The count goes first so the reader knows how many items follow. An empty list writes
        // only 0 and reads back as an empty list.
        parcel.writeInt(extraInfoItems.size());
        Iterator<ExtraInfoResponse> iterator = extraInfoItems.iterator();
        while (iterator.hasNext())
            iterator.next().writeToParcel(parcel, 0);
    }

    public static final class ExtraInfoGroupResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            String title = in.readString();
            String description = in.readString();
            int count = in.readInt();

            List<ExtraInfoResponse> extraInfoList = new ArrayList<>(count);
            // Counts down from the written size and builds each item from the Parcel position
            // where the writer left it.
            while (count != 0) {
                extraInfoList.add((ExtraInfoResponse) ExtraInfoResponse.CREATOR.createFromParcel(in));
                --count;
            }

            return new ExtraInfoGroupResponse(title, description, extraInfoList);
        }

        @NonNull
        public Object[] newArray(int size) {
            return new ExtraInfoGroupResponse[size];
        }
    }
}
