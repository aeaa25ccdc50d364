/*
 * Models a group of condiment products with minimum and maximum selection counts. Which condiments
 * are chosen lives in each product's mutable selected flag. Clearing and querying the selection
 * all walk the same condiments list, so a change made through deselectAll, or directly to an
 * element's flag, is seen by every later call. None of these methods compares a selection against
 * minSelectionCount or maxSelectionCount. Parceling writes the id, the name, the condiment count
 * and its records, and then the two counts, and the creator reads them back in that order.
 */
package app.cart.model;

import android.os.Parcel;

import app.error.ApiErrorBase;

import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Represents the condiment group info.
 */
public final class CondimentGroup extends ApiErrorBase {
    public final String id;
    public final String name;
    public final List<ParcelableProduct> condiments;
    public final int minSelectionCount;
    public final int maxSelectionCount;

    /**
     * The flags are changed in place on the product objects. Any other holder of the same
     * ParcelableProduct instances therefore also sees them deselected.
     */
    public final void deselectAll() {
        Iterator<ParcelableProduct> iterator = this.condiments.iterator();

        while (iterator.hasNext()) {
            ParcelableProduct element = iterator.next();
            element.selected = false;
        }
    }

    /**
     * Returns a new list, in condiment order, holding only the elements whose selected flag is
     * true. It is empty when nothing is selected or the group has no condiments.
     */
    public final List<ParcelableProduct> getSelectedCondiments() {
        Iterable<ParcelableProduct> list = this.condiments;
        List<ParcelableProduct> destination = new ArrayList<>();
        Iterator<ParcelableProduct> iterator = list.iterator();

        while (iterator.hasNext()) {
            ParcelableProduct it = iterator.next();
            if (it.selected) {
                destination.add(it);
            }
        }

        return destination;
    }

    /**
     * Filters the selected condiments, collects their prices, and sums them with
     * CollectionsKt.sumOfDouble. For example, selected prices 0.5 and 1.25 give 1.75, and no
     * selection gives 0.0.
     */
    public final double getSelectedPriceTotal() {
        List<ParcelableProduct> selected = new ArrayList<>();

        for (Iterator<ParcelableProduct> iterator = this.condiments.iterator(); iterator.hasNext(); ) {
            ParcelableProduct condiment = iterator.next();
            if (condiment.selected) {
                selected.add(condiment);
            }
        }

        Collection<Double> prices = new ArrayList<>(x.a.a.c.a.v(selected, 10));
        Iterator<ParcelableProduct> selectedIterator = selected.iterator();

        while (selectedIterator.hasNext()) {
            ParcelableProduct condiment = selectedIterator.next();
            prices.add(condiment.price);
        }

        return CollectionsKt.sumOfDouble(prices);
    }

    public final boolean hasSelectedCondiments() {
        List<ParcelableProduct> condiments = this.condiments;
        boolean hasSelected = false;
        // A List is always a Collection, so only the emptiness test matters here. An empty list
        // skips the scan and the result stays false.
        if (!(condiments instanceof Collection) || !condiments.isEmpty()) {
            Iterator<ParcelableProduct> iterator = condiments.iterator();

            while (iterator.hasNext()) {
                ParcelableProduct it = iterator.next();
                if (it.selected) {
                    hasSelected = true;
                    // The scan stops at the first selected condiment, so the remaining elements
                    // are never checked.
                    break;
                }
            }
        }

        return hasSelected;
    }

    // Parcelable
    public int describeContents() {
        return 0;
    }

    public CondimentGroup( String id,  String name,  List<ParcelableProduct> condiments,
                           int minSelectionCount,  int maxSelectionCount) {
        j.e(id, "id");
        j.e(condiments, "condiments");

        this.id = id;
        this.name = name;
        this.condiments = condiments;
        this.minSelectionCount = minSelectionCount;
        this.maxSelectionCount = maxSelectionCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CondimentGroup) {
                CondimentGroup condimentGroup = (CondimentGroup) other;
                if (j.a(this.id, condimentGroup.id)
                        && j.a(this.name, condimentGroup.name)
                        && j.a(this.condiments, condimentGroup.condiments)
                        && this.minSelectionCount == condimentGroup.minSelectionCount
                        && this.maxSelectionCount == condimentGroup.maxSelectionCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        List<ParcelableProduct> condiments = this.condiments;
        result = result + (condiments != null ? condiments.hashCode() : 0);

        // The two counts are folded in after the list hash, each with multiplier 31. For example,
        // with a running result of 0, min 1 and max 3 give (0 * 31 + 1) * 31 + 3 = 34.
        return ((result * 31 + this.minSelectionCount) * 31 + this.maxSelectionCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CondimentGroup(id=").append(id).append(", ")
                .append("name=").append(name).append(", ")
                .append("condiments=").append(condiments).append(", ")
                .append("minSelectionCount=").append(minSelectionCount).append(", ")
                .append("maxSelectionCount=").append(maxSelectionCount).append(")");

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");

        parcel.writeString(this.id);
        parcel.writeString(this.name);

        // The size prefix tells the creator how many condiment records to read before the two
        // counts.
        parcel.writeInt(this.condiments.size());
        Iterator iterator = this.condiments.iterator();
        while (iterator.hasNext()) {
            ParcelableProduct item = (ParcelableProduct) iterator.next();
            item.writeToParcel(parcel, 0);
        }

        // Both counts come after all the condiment records, so the creator can reach them only
        // after reading every condiment.
        parcel.writeInt(this.minSelectionCount);
        parcel.writeInt(this.maxSelectionCount);
    }

    public static final Creator CREATOR = new CondimentGroupCreator();

    public static final class CondimentGroupCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            String id = in.readString();
            String name = in.readString();
            int count = in.readInt();
            List<ParcelableProduct> condiments = new ArrayList<>(count);

            for (int index = 0; index != count; ++index) {
                condiments.add((ParcelableProduct) ParcelableProduct.CREATOR.createFromParcel(in));
            }

            // Java evaluates arguments left to right, so the first readInt becomes
            // minSelectionCount and the second becomes maxSelectionCount. This matches the order
            // writeToParcel used.
            return new CondimentGroup(id, name, condiments, in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CondimentGroup[size];
        }
    }
}
