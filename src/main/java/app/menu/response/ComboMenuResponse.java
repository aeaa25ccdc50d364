/*
 * Describes a combo menu by id and object number plus two lists of ComboSideGroupResponse, one
 * filled from the allowed-groups key and one from the required-groups key. Gson fills the fields
 * by the keys in @SerializedName. The Parcel path writes both strings, then each list as a length
 * followed by each group's own encoding. The Creator reads in exactly that order, so the allowed
 * list must be written and read before the required list; swapping either side would put required
 * groups into the allowed list and misread everything after them.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ComboMenuResponse extends ParcelableModel {

    @SerializedName("Id")
    public final String id;
    @SerializedName("ComboMenuObjectNum")
    public final String comboMenuObjectNumber;
    @SerializedName("AllowedComboSideGroups")
    public final List<ComboSideGroupResponse> allowedComboSideGroups;
    /**
     * Gson matches this key string character for character against the JSON, so its exact spelling
     * decides which payload field fills the required list.
     */
    @SerializedName("ReqiredComboSideGroups")
    public final List<ComboSideGroupResponse> requiredComboSideGroups;

    /**
     * The third parameter is named optionalComboSideGroups but is stored in
     * allowedComboSideGroups, and toString prints it under the optional label.
     */
    public ComboMenuResponse(String id, String comboMenuObjectNumber,
                             List<ComboSideGroupResponse> optionalComboSideGroups, List<ComboSideGroupResponse> requiredComboSideGroups) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(comboMenuObjectNumber, "comboMenuObjectNumber");
        b0.s.b.j.e(optionalComboSideGroups, "optionalComboSideGroups");
        b0.s.b.j.e(requiredComboSideGroups, "requiredComboSideGroups");
        this.id = id;
        this.comboMenuObjectNumber = comboMenuObjectNumber;
        this.allowedComboSideGroups = optionalComboSideGroups;
        this.requiredComboSideGroups = requiredComboSideGroups;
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
        if (!(o instanceof ComboMenuResponse)) {
            return false;
        }
        ComboMenuResponse other = (ComboMenuResponse) o;
        return b0.s.b.j.a(id, other.id) && b0.s.b.j.a(comboMenuObjectNumber, other.comboMenuObjectNumber)
                && b0.s.b.j.a(allowedComboSideGroups, other.allowedComboSideGroups)
                && b0.s.b.j.a(requiredComboSideGroups, other.requiredComboSideGroups);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, using 0 for any null, so
        // reordering these steps changes hash values but not equals.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (comboMenuObjectNumber != null ? comboMenuObjectNumber.hashCode() : 0);
        result = result * 31 + (allowedComboSideGroups != null ? allowedComboSideGroups.hashCode() : 0);
        return result * 31 + (requiredComboSideGroups != null ? requiredComboSideGroups.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ComboMenuResponse(id=" + id + ", comboMenuObjectNumber=" + comboMenuObjectNumber
                + ", optionalComboSideGroups=" + allowedComboSideGroups
                + ", requiredComboSideGroups=" + requiredComboSideGroups + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(comboMenuObjectNumber);
        parcel.writeInt(allowedComboSideGroups.size());
        for (ComboSideGroupResponse group : allowedComboSideGroups) {
            group.writeToParcel(parcel, 0);
        }
        parcel.writeInt(requiredComboSideGroups.size());
        for (ComboSideGroupResponse group : requiredComboSideGroups) {
            group.writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            String id = in.readString();
            String comboMenuObjectNumber = in.readString();
            // Each list is rebuilt from its own length prefix; a length of 0 skips the loop and
            // yields an empty list, not null.
            int sizeOptional = in.readInt();
            ArrayList optionalComboSideGroups = new ArrayList(sizeOptional);
            while (sizeOptional != 0) {
                optionalComboSideGroups.add(ComboSideGroupResponse.CREATOR.createFromParcel(in));
                --sizeOptional;
            }
            int sizeRequired = in.readInt();
            ArrayList requiredComboSideGroups = new ArrayList(sizeRequired);
            while (sizeRequired != 0) {
                requiredComboSideGroups.add(ComboSideGroupResponse.CREATOR.createFromParcel(in));
                --sizeRequired;
            }
            return new ComboMenuResponse(id, comboMenuObjectNumber, optionalComboSideGroups, requiredComboSideGroups);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboMenuResponse[size];
        }
    }
}
