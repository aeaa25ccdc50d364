/*
 * Groups the combo products offered together and reports which of them are selected by reading
 * each product's selected flag. It also travels in a Parcel, writing the products as a typed list
 * that ComboProduct.CREATOR reads back.
 */
package com.velmetor.loyalty.domain.repository.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A side group of a combo menu: the products to choose from, at most max of them, and whether a
 * choice is required.
 */
public final class ComboSideGroup implements Parcelable {
    public final String id;
    public final String name;
    public final int max;
    /**
     * A boxed Boolean, so it may be null, and writeValue and readValue carry that null through the
     * parcel.
     */
    public final Boolean required;
    public final int order;
    /**
     * Not final, so the whole list can be replaced. It is part of equals and hashCode, so
     * selecting a product changes the group's equality and hash.
     */
    public List<ComboProduct> comboSideProducts;

    public ComboSideGroup(String id, String name, int max, Boolean required, int order, List<ComboProduct> comboSideProducts) {
        this.id = id;
        this.name = name;
        this.max = max;
        this.required = required;
        this.order = order;
        this.comboSideProducts = comboSideProducts;
    }

    /**
     * Keeps the products whose flag is set, in list order. For example, with three products where
     * the first and third are selected, it returns those two. A null list throws
     * NullPointerException.
     */
    public List<ComboProduct> getSelectedProducts() {
        List<ComboProduct> selected = new ArrayList<>();
        for (ComboProduct product : comboSideProducts) {
            if (product.selected) {
                selected.add(product);
            }
        }
        return selected;
    }

    public boolean hasSelectedProduct() {
        // True when at least one product is selected; it builds the whole selected list to decide.
        return !getSelectedProducts().isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComboSideGroup)) {
            return false;
        }
        ComboSideGroup group = (ComboSideGroup) other;
        return Objects.equals(id, group.id) && Objects.equals(name, group.name) && max == group.max
                && Objects.equals(required, group.required) && order == group.order
                && Objects.equals(comboSideProducts, group.comboSideProducts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, max, required, order, comboSideProducts);
    }

    @Override
    public String toString() {
        return "ComboSideGroup(id=" + id + ", name=" + name + ", max=" + max + ", required=" + required + ", order=" + order
                + ", comboSideProducts=" + comboSideProducts + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(max);
        parcel.writeValue(required);
        parcel.writeInt(order);
        parcel.writeTypedList(comboSideProducts);
    }

    public static final Parcelable.Creator<ComboSideGroup> CREATOR = new Parcelable.Creator<ComboSideGroup>() {
        @Override
        public ComboSideGroup createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            int max = in.readInt();
            Boolean required = (Boolean) in.readValue(Boolean.class.getClassLoader());
            int order = in.readInt();
            ArrayList<ComboProduct> products = new ArrayList<>();
            // Uses ComboProduct.CREATOR for each element, which matches writeTypedList writing
            // each product without its class name.
            in.readTypedList(products, ComboProduct.CREATOR);
            return new ComboSideGroup(id, name, max, required, order, products);
        }

        @Override
        public ComboSideGroup[] newArray(int size) {
            return new ComboSideGroup[size];
        }
    };
}
