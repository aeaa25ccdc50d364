/*
 * Models a side group within a combo: an item id, a name, max and order numbers, a nullable
 * Boolean required flag and a list of ComboProductResponse entries. It sits between
 * ComboMenuResponse, which parcels lists of these groups, and ComboProductResponse, whose own
 * encoding is written for each side item. writeToParcel and the Creator share one field order. The
 * nullable Boolean uses a presence int so that null survives the round trip.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ComboSideGroupResponse extends ParcelableModel {

    @SerializedName("ItemId")
    public final String itemId;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Max")
    public final int max;
    /**
     * Boxed rather than primitive, so it can hold null; hashCode maps null to 0, distinct from the
     * Boolean hashes of true and false.
     */
    @SerializedName("IsRequired")
    public final Boolean isRequired;
    @SerializedName("Order")
    public final int order;
    @SerializedName("ComboMenuMenuItems")
    public final List<ComboProductResponse> sideMenuItems;

    /**
     * The first parameter is id but is stored in itemId, which Gson fills from the ItemId key;
     * toString labels it id.
     */
    public ComboSideGroupResponse(String id, String name, int max, Boolean isRequired, int order, List<ComboProductResponse> sideMenuItems) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(sideMenuItems, "sideMenuItems");
        this.itemId = id;
        this.name = name;
        this.max = max;
        this.isRequired = isRequired;
        this.order = order;
        this.sideMenuItems = sideMenuItems;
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
        if (!(o instanceof ComboSideGroupResponse)) {
            return false;
        }
        ComboSideGroupResponse other = (ComboSideGroupResponse) o;
        return b0.s.b.j.a(itemId, other.itemId) && b0.s.b.j.a(name, other.name) && max == other.max
                && b0.s.b.j.a(isRequired, other.isRequired) && order == other.order
                && b0.s.b.j.a(sideMenuItems, other.sideMenuItems);
    }

    @Override
    public int hashCode() {
        int result = itemId != null ? itemId.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + max;
        result = result * 31 + (isRequired != null ? isRequired.hashCode() : 0);
        result = result * 31 + order;
        return result * 31 + (sideMenuItems != null ? sideMenuItems.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ComboSideGroupResponse(id=" + itemId + ", name=" + name + ", max=" + max + ", isRequired="
                + isRequired + ", order=" + order + ", sideMenuItems=" + sideMenuItems + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(itemId);
        parcel.writeString(name);
        parcel.writeInt(max);
        // presence flag, then the value
        if (isRequired != null) {
            parcel.writeInt(1);
            // Encodings: null writes 0, true writes 1 then 1, false writes 1 then 0, so a non-null
            // value takes two ints and null takes one.
            parcel.writeInt(isRequired.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(order);
        parcel.writeInt(sideMenuItems.size());
        for (ComboProductResponse item : sideMenuItems) {
            item.writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            String id = in.readString();
            String name = in.readString();
            int max = in.readInt();
            // Reads the presence int first and reads a second int only when the first is nonzero;
            // the sequence 1, 0 gives false, while a lone 0 gives null and the next int is taken
            // as order.
            Boolean isRequired = (in.readInt() != 0) ? in.readInt() != 0 : null;
            int order = in.readInt();
            int size = in.readInt();
            ArrayList sideMenuItems = new ArrayList(size);
            while (size != 0) {
                sideMenuItems.add(ComboProductResponse.CREATOR.createFromParcel(in));
                --size;
            }
            return new ComboSideGroupResponse(id, name, max, isRequired, order, sideMenuItems);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboSideGroupResponse[size];
        }
    }
}
