/*
 * Represents one selectable product inside a combo side group: a required flag, two lists of
 * CondimentGroupResponse, an optional ExtraInfoGroupResponse, two id strings and an extra price.
 * It extends MenuItem2, but equals, hashCode, toString and writeToParcel use only the seven fields
 * declared here. Parceling writes the flag, then each condiment list as a length followed by each
 * group, then a presence flag for the extra info group, then the two strings and the price. The
 * Creator reads the same sequence and passes nested objects to the CREATOR fields of
 * CondimentGroupResponse and ExtraInfoGroupResponse.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ComboProductResponse extends MenuItem2 {

    @SerializedName("IsRequired")
    public final boolean isRequired;
    @SerializedName("AllowedCondimentGroups")
    public final List<CondimentGroupResponse> optionalCondimentGroups;
    @SerializedName("RequiredCondimentGroups")
    public final List<CondimentGroupResponse> requiredCondimentGroups;
    @SerializedName("ExtraInfoGroup")
    public final ExtraInfoGroupResponse extraInfoGroup;
    @SerializedName("ItemDefinitionId")
    public final String itemDefinitionId;
    @SerializedName("ComboGroupItemId")
    public final String comboGroupItemId;
    @SerializedName("ExtraComboItemPrice")
    public final double extraComboItemPrice;

    public ComboProductResponse(boolean isRequired, List<CondimentGroupResponse> optionalCondimentGroups, List<CondimentGroupResponse> requiredCondimentGroups,
                                ExtraInfoGroupResponse extraInfoGroup, String itemDefinitionId, String comboGroupItemId, double extraComboItemPrice) {
        // mask 2047 leaves all eleven superclass properties at their defaults
        super(null, null, null, null, false, false, false, null, false, false, null, 2047);
        b0.s.b.j.e(optionalCondimentGroups, "optionalCondimentGroups");
        b0.s.b.j.e(requiredCondimentGroups, "requiredCondimentGroups");
        this.isRequired = isRequired;
        this.optionalCondimentGroups = optionalCondimentGroups;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.extraInfoGroup = extraInfoGroup;
        this.itemDefinitionId = itemDefinitionId;
        this.comboGroupItemId = comboGroupItemId;
        this.extraComboItemPrice = extraComboItemPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComboProductResponse)) {
            return false;
        }
        ComboProductResponse other = (ComboProductResponse) o;
        // Prices are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the Double.hashCode used below.
        return isRequired == other.isRequired
                && b0.s.b.j.a(optionalCondimentGroups, other.optionalCondimentGroups)
                && b0.s.b.j.a(requiredCondimentGroups, other.requiredCondimentGroups)
                && b0.s.b.j.a(extraInfoGroup, other.extraInfoGroup)
                && b0.s.b.j.a(itemDefinitionId, other.itemDefinitionId)
                && b0.s.b.j.a(comboGroupItemId, other.comboGroupItemId)
                && Double.compare(extraComboItemPrice, other.extraComboItemPrice) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag and folds the other six fields in declaration order with
        // multiplier 31, counting each null reference as 0.
        int result = isRequired ? 1 : 0;
        result = result * 31 + (optionalCondimentGroups != null ? optionalCondimentGroups.hashCode() : 0);
        result = result * 31 + (requiredCondimentGroups != null ? requiredCondimentGroups.hashCode() : 0);
        result = result * 31 + (extraInfoGroup != null ? extraInfoGroup.hashCode() : 0);
        result = result * 31 + (itemDefinitionId != null ? itemDefinitionId.hashCode() : 0);
        result = result * 31 + (comboGroupItemId != null ? comboGroupItemId.hashCode() : 0);
        return result * 31 + Double.hashCode(extraComboItemPrice);
    }

    @Override
    public String toString() {
        return "ComboProductResponse(isRequired=" + isRequired + ", optionalCondimentGroups=" + optionalCondimentGroups
                + ", requiredCondimentGroups=" + requiredCondimentGroups + ", extraInfoGroup=" + extraInfoGroup
                + ", itemDefinitionId=" + itemDefinitionId + ", comboGroupId=" + comboGroupItemId
                + ", extraPrice=" + extraComboItemPrice + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        // The boolean goes out as an int, 1 for true and 0 for false, and the Creator treats any
        // nonzero int as true.
        parcel.writeInt(isRequired ? 1 : 0);
        parcel.writeInt(optionalCondimentGroups.size());
        for (CondimentGroupResponse group : optionalCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        parcel.writeInt(requiredCondimentGroups.size());
        for (CondimentGroupResponse group : requiredCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        // presence flag before the optional group
        if (extraInfoGroup != null) {
            parcel.writeInt(1);
            extraInfoGroup.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // These three trailing values must stay last and in this order, because the Creator reads
        // them straight into constructor arguments.
        parcel.writeString(itemDefinitionId);
        parcel.writeString(comboGroupItemId);
        parcel.writeDouble(extraComboItemPrice);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            boolean isRequired = in.readInt() != 0;
            int sizeOptional = in.readInt();
            ArrayList optionalCondimentGroups = new ArrayList(sizeOptional);
            // With one optional group and none required, the parcel holds the flag, 1, one group,
            // then 0, so this loop runs once and the next loop not at all.
            while (sizeOptional != 0) {
                optionalCondimentGroups.add(CondimentGroupResponse.CREATOR.createFromParcel(in));
                --sizeOptional;
            }
            int sizeRequired = in.readInt();
            ArrayList requiredCondimentGroups = new ArrayList(sizeRequired);
            while (sizeRequired != 0) {
                requiredCondimentGroups.add(CondimentGroupResponse.CREATOR.createFromParcel(in));
                --sizeRequired;
            }
            // A leading 0 means no group was written and nothing more is read for it; any other
            // value means an ExtraInfoGroupResponse encoding follows.
            ExtraInfoGroupResponse extraInfoGroup = (in.readInt() != 0) ? (ExtraInfoGroupResponse) ExtraInfoGroupResponse.CREATOR.createFromParcel(in) : null;
            // Java evaluates arguments left to right, so the two readString calls and readDouble
            // take itemDefinitionId, comboGroupItemId and the price in the order writeToParcel
            // wrote them.
            return new ComboProductResponse(isRequired, optionalCondimentGroups, requiredCondimentGroups, extraInfoGroup, in.readString(), in.readString(), in.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboProductResponse[size];
        }
    }
}
