/*
 * Describes a combo menu by id and object number, together with two lists of side groups, one
 * optional and one required, and passes them through a Parcel. getAllComboSideGroups joins the two
 * lists into one, with the optional groups first. The parcel layout is the two strings followed by
 * each list as a count and its group records. The creator must read in exactly this order, because
 * the parcel holds no field names. Equality and hash code cover all four fields.
 */
package app.cart.model;

import android.os.Parcel;

import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import app.error.ApiErrorBase;

import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComboMenu extends ApiErrorBase {
    public final String id;
    public final String comboMenuObjectNumber;
    public final List<ComboSideGroup> optionalComboSideGroups;
    public final List<ComboSideGroup> requiredComboSideGroups;

    /**
     * CollectionsKt.plus builds a new list and leaves both source lists unchanged. For example,
     * with 2 optional groups and 1 required group the result has 3 entries, and the optional ones
     * sit at indices 0 and 1.
     */
    public final List<ComboSideGroup> getAllComboSideGroups() {
        return CollectionsKt.plus(this.optionalComboSideGroups, this.requiredComboSideGroups);
    }

    // Parcelable
    public int describeContents() {
        return 0;
    }

    public ComboMenu(
             String id,
             String comboMenuObjectNumber,
             List<ComboSideGroup> optionalComboSideGroups,
             List<ComboSideGroup> requiredComboSideGroups) {
        j.e(id, "id");
        j.e(comboMenuObjectNumber, "comboMenuObjectNumber");
        j.e(optionalComboSideGroups, "optionalComboSideGroups");
        j.e(requiredComboSideGroups, "requiredComboSideGroups");

        this.id = id;
        this.comboMenuObjectNumber = comboMenuObjectNumber;
        this.optionalComboSideGroups = optionalComboSideGroups;
        this.requiredComboSideGroups = requiredComboSideGroups;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComboMenu) {
                ComboMenu comboMenu = (ComboMenu) other;
                if (!j.a(this.id, comboMenu.id)
                        || !j.a(this.comboMenuObjectNumber, comboMenu.comboMenuObjectNumber)
                        || !j.a(this.optionalComboSideGroups, comboMenu.optionalComboSideGroups)
                        || !j.a(this.requiredComboSideGroups, comboMenu.requiredComboSideGroups)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // The fields are folded with multiplier 31 in declaration order. Reordering these steps
        // changes every instance's hash but not equality.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String comboMenuObjectNumber = this.comboMenuObjectNumber;
        result = (result + (comboMenuObjectNumber != null ? comboMenuObjectNumber.hashCode() : 0)) * 31;
        List<ComboSideGroup> optionalComboSideGroups = this.optionalComboSideGroups;
        result = (result + (optionalComboSideGroups != null ? optionalComboSideGroups.hashCode() : 0)) * 31;
        List<ComboSideGroup> requiredComboSideGroups = this.requiredComboSideGroups;

        return result + (requiredComboSideGroups != null ? requiredComboSideGroups.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ComboMenu(id=").append(id).append(", ")
                .append("comboMenuObjectNumber=").append(comboMenuObjectNumber).append(", ")
                .append("optionalComboSideGroups=").append(optionalComboSideGroups).append(", ")
                .append("requiredComboSideGroups=").append(requiredComboSideGroups).append(")");

        return sb.toString();
    }

    @Override
    public void writeToParcel(
             Parcel parcel,  int flags) {
        j.e(parcel, "parcel");

        parcel.writeString(this.id);
        parcel.writeString(this.comboMenuObjectNumber);

        // Optional groups are written first, each list prefixed by its size. The creator treats
        // the first count as the optional list and the second as the required one, so swapping
        // these two blocks would swap the lists on reading.
        parcel.writeInt(this.optionalComboSideGroups.size());
        Iterator iterator = this.optionalComboSideGroups.iterator();
        while (iterator.hasNext()) {
            ComboSideGroup item = (ComboSideGroup) iterator.next();
            item.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.requiredComboSideGroups.size());
        iterator = this.requiredComboSideGroups.iterator();
        while (iterator.hasNext()) {
            ComboSideGroup item = (ComboSideGroup) iterator.next();
            item.writeToParcel(parcel, 0);
        }
    }

    public static final Creator CREATOR = new ComboMenuCreator();

    public static final class ComboMenuCreator implements Creator {
        @Override
        public final Object createFromParcel(
                Parcel in) {

            j.e(in, "in");

            String id = in.readString();
            String comboMenuObjectNumber = in.readString();
            // This first count belongs to the optional groups. All of those records must be read
            // before the second count becomes readable.
            int count = in.readInt();
            List<ComboSideGroup> optionalComboSideGroups = new ArrayList<>(count);
            for (int index = 0; index != count; ++index) {
                optionalComboSideGroups.add((ComboSideGroup) ComboSideGroup.CREATOR.createFromParcel(in));
            }

            // The count variable is reused for the required list. It is read only after every
            // optional record has been consumed.
            count = in.readInt();
            List<ComboSideGroup> requiredComboSideGroups = new ArrayList<>(count);

            for (int index = 0; index != count; ++index) {
                requiredComboSideGroups.add((ComboSideGroup) ComboSideGroup.CREATOR.createFromParcel(in));
            }
            // The lists built above are handed over directly as the new instance's fields.
            return new ComboMenu(id, comboMenuObjectNumber, optionalComboSideGroups, requiredComboSideGroups);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboMenu[size];
        }
    }
}
