/*
 * Groups CondimentResponse entries under an id and name together with minimum and maximum amounts,
 * and parcels them for Android. Unlike most sibling responses it implements Parcelable directly
 * rather than extending ParcelableModel. writeToParcel puts out the two strings, the condiment
 * count with each condiment's own encoding, and then the two amounts; the Creator reads them back
 * in that order.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CondimentGroupResponse implements Parcelable {

    @SerializedName("Id")
    public final String id;

    @SerializedName("Name")
    public final String name;

    @SerializedName("Condiments")
    public final List<CondimentResponse> condiments;

    @SerializedName("MinAmount")
    public final int minAmount;

    @SerializedName("MaxAmount")
    public final int maxAmount;

    public CondimentGroupResponse(String id, String name, List<CondimentResponse> condiments, int minAmount, int maxAmount) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(condiments, "condiments");
        this.id = id;
        this.name = name;
        this.condiments = condiments;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CondimentGroupResponse)) {
            return false;
        }
        CondimentGroupResponse other = (CondimentGroupResponse) o;
        return b0.s.b.j.a(id, other.id) && b0.s.b.j.a(name, other.name) && b0.s.b.j.a(condiments, other.condiments)
                && minAmount == other.minAmount && maxAmount == other.maxAmount;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (condiments != null ? condiments.hashCode() : 0);
        result = result * 31 + minAmount;
        return result * 31 + maxAmount;
    }

    @Override
    public String toString() {
        // The amounts appear in the text as minSelectionCount and maxSelectionCount, not under
        // their field names.
        return "CondimentGroupResponse(id=" + id + ", name=" + name + ", condiments=" + condiments
                + ", minSelectionCount=" + minAmount + ", maxSelectionCount=" + maxAmount + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(condiments.size());
        for (CondimentResponse condiment : condiments) {
            condiment.writeToParcel(parcel, 0);
        }
        // The amounts follow the condiment list, so the reader reaches them only after consuming
        // every condiment; changing CondimentResponse's encoding on one side alone shifts where
        // they are read.
        parcel.writeInt(minAmount);
        parcel.writeInt(maxAmount);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            String id = in.readString();
            String name = in.readString();
            int size = in.readInt();
            ArrayList condiments = new ArrayList(size);
            while (size != 0) {
                condiments.add(CondimentResponse.CREATOR.createFromParcel(in));
                --size;
            }
            // minAmount and maxAmount are read inside the argument list, which Java evaluates left
            // to right; swapping the two arguments would swap the amounts, so a group written with
            // 1 and 3 would come back as 3 and 1.
            return new CondimentGroupResponse(id, name, condiments, in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CondimentGroupResponse[size];
        }
    }
}
