/*
 * Describes a menu product's condiment options, optional extra-info group and price as read by
 * Gson, and copies these four fields through an Android Parcel. The writer emits the optional
 * list, then the required list, then a presence flag followed by the extra-info group when
 * present, then the price. The nested creator reads in the same sequence, so any added field must
 * be written and read at the same point. Nested groups are written inline by their own
 * writeToParcel and read back through their CREATOR fields. equals, hashCode and toString cover
 * only the four fields declared here, not the state passed to the superclass.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MenuProductResponse extends MenuItem2 {
    @SerializedName("ExtraInfoGroup")
    @Nullable
    public final ExtraInfoGroupResponse extraInfoGroup;
    @SerializedName("Price")
    public final double price;

    /**
     * Found by name by the Parcel machinery. Because it is a raw Creator, the reconstructed object
     * comes back as Object.
     */
    public static final Parcelable.Creator CREATOR = new MenuProductResponseCreator();

    @SerializedName("AllowedCondimentGroups")
    @NonNull
    public final List<CondimentGroupResponse> optionalCondimentGroups;

    @SerializedName("RequiredCondimentGroups")
    @NonNull
    public final List<CondimentGroupResponse> requiredCondimentGroups;

    public MenuProductResponse(@NonNull List<CondimentGroupResponse> optionalCondimentGroups,
            @NonNull List<CondimentGroupResponse> requiredCondimentGroups,
            @Nullable ExtraInfoGroupResponse extraInfoGroup, double price) {
        // The superclass receives the same fixed constructor arguments for every instance; only
        // the four arguments below differ between objects.
        super(null, null, null, null, false, false, false, null, false,
                false, null, 2047);

        this.optionalCondimentGroups = optionalCondimentGroups;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.extraInfoGroup = extraInfoGroup;
        this.price = price;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof MenuProductResponse) {
                MenuProductResponse that = (MenuProductResponse) other;
                // Prices are compared with Double.compare, so two NaN prices count as equal while
                // 0.0 and -0.0 do not. This keeps equals consistent with the Double.hashCode used
                // in hashCode.
                if (Objects.equals(this.optionalCondimentGroups, that.optionalCondimentGroups)
                        && Objects.equals(this.requiredCondimentGroups, that.requiredCondimentGroups)
                        && Objects.equals(this.extraInfoGroup, that.extraInfoGroup)
                        && Double.compare(this.price, that.price) == 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<CondimentGroupResponse> groups = this.optionalCondimentGroups;
        int result = (groups != null ? groups.hashCode() : 0) * 31;
        groups = this.requiredCondimentGroups;
        result = (result + (groups != null ? groups.hashCode() : 0)) * 31;
        ExtraInfoGroupResponse extraInfo = this.extraInfoGroup;
        return (result + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31 + Double.hashCode(this.price);
    }

    @NonNull
    public String toString() {
        return "MenuProductResponse(optionalCondimentGroups=" + this.optionalCondimentGroups
                + ", requiredCondimentGroups=" + this.requiredCondimentGroups + ", extraInfoGroup="
                + this.extraInfoGroup + ", price=" + this.price + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(optionalCondimentGroups.size());
        Iterator<CondimentGroupResponse> iterator = optionalCondimentGroups.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }

        parcel.writeInt(requiredCondimentGroups.size());
        iterator = requiredCondimentGroups.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }

        // presence flag precedes the optional group
        ExtraInfoGroupResponse group = extraInfoGroup;
        // Writes 1 and then the group, or writes 0 alone, so the reader can tell an absent group
        // apart from one whose fields are empty.
        if (extraInfoGroup != null) {
            parcel.writeInt(1);
            group.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeDouble(price);
    }

    public static final class MenuProductResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            int count = in.readInt();
            List optionalGroups = new ArrayList(count);
            while (count != 0) {
                optionalGroups.add((CondimentGroupResponse) CondimentGroupResponse.CREATOR.createFromParcel(in));
                --count;
            }

            count = in.readInt();
            List requiredGroups = new ArrayList(count);
            while (count != 0) {
                requiredGroups.add((CondimentGroupResponse) CondimentGroupResponse.CREATOR.createFromParcel(in));
                --count;
            }

            ExtraInfoGroupResponse extraInfoGroupResponse = null;
            // A non-zero flag means a serialized group follows at this position. Zero leaves the
            // field null.
            if (in.readInt() != 0) {
                extraInfoGroupResponse = (ExtraInfoGroupResponse) ExtraInfoGroupResponse.CREATOR.createFromParcel(in);
            }

            // Read after the optional group because the writer emits the price last.
            double price = in.readDouble();
            return new MenuProductResponse(optionalGroups, requiredGroups, extraInfoGroupResponse, price);
        }

        @NonNull
        public Object[] newArray(int size) {
            return new MenuProductResponse[size];
        }
    }
}
