/*
 * Extends the base product with a side-group choice: a mutable selected flag, required and
 * optional condiment groups, an extra info group, the combo ids and a price. getPrice returns that
 * extra price, so the inherited getTotalPrice returns it too. getCondimentItems collects the
 * selected condiments of every group through getAllCondimentGroups. Parcelling writes the Product
 * fields first and this class's fields after, and CREATOR reads them back in that order.
 */
package com.velmetor.loyalty.domain.repository.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cart.model.CondimentGroup;
import app.cart.model.ExtraInfoGroup;
import app.cart.model.ParcelableProduct;

/**
 * A product that can be chosen in a combo side group, with its own condiments. price is the extra
 * it adds to the combo; itemDefinitionId and comboGroupItemId identify it in the order sent.
 */
public final class ComboProduct extends Product {
    /**
     * Not final, so the selection can change after construction, and because equals and hashCode
     * include it, the product's equality and hash change with it.
     */
    public boolean selected;
    public final List<CondimentGroup> optionalCondimentGroups;
    public final List<CondimentGroup> requiredCondimentGroups;
    public final ExtraInfoGroup extraInfoGroup;
    public final String itemDefinitionId;
    public final String comboGroupItemId;
    public final double price;

    public ComboProduct(boolean selected, List<CondimentGroup> optionalCondimentGroups, List<CondimentGroup> requiredCondimentGroups,
                        ExtraInfoGroup extraInfoGroup, String itemDefinitionId, String comboGroupItemId, double price) {
        this.selected = selected;
        this.optionalCondimentGroups = optionalCondimentGroups;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.extraInfoGroup = extraInfoGroup;
        this.itemDefinitionId = itemDefinitionId;
        this.comboGroupItemId = comboGroupItemId;
        this.price = price;
    }

    /**
     * The condiments selected in the required groups, then those in the optional groups.
     */
    @Override
    public List<ParcelableProduct> getCondimentItems() {
        // Example: one required group with one selected condiment and one optional group with two
        // selected gives a list of three, with the required one first.
        List<ParcelableProduct> items = new ArrayList<>();
        for (CondimentGroup group : getAllCondimentGroups()) {
            items.addAll(group.getSelectedCondiments());
        }
        return items;
    }

    public List<CondimentGroup> getAllCondimentGroups() {
        // Returns a new list on each call, so changing it leaves the two fields untouched. A null
        // field list throws NullPointerException here.
        List<CondimentGroup> groups = new ArrayList<>(requiredCondimentGroups);
        groups.addAll(optionalCondimentGroups);
        return groups;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object other) {
        // Product.equals already checks for null and for the exact same class, so when it passes,
        // the cast below cannot fail.
        if (!super.equals(other)) {
            return false;
        }
        ComboProduct product = (ComboProduct) other;
        // price is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches how the boxed Double hashes in Objects.hash.
        return selected == product.selected && Objects.equals(optionalCondimentGroups, product.optionalCondimentGroups)
                && Objects.equals(requiredCondimentGroups, product.requiredCondimentGroups)
                && Objects.equals(extraInfoGroup, product.extraInfoGroup) && Objects.equals(itemDefinitionId, product.itemDefinitionId)
                && Objects.equals(comboGroupItemId, product.comboGroupItemId) && Double.compare(price, product.price) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), selected, optionalCondimentGroups, requiredCondimentGroups, extraInfoGroup,
                itemDefinitionId, comboGroupItemId, price);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base fields must come first, because CREATOR reads them with Product.CREATOR before
        // reading anything of this class.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeTypedList(optionalCondimentGroups);
        parcel.writeTypedList(requiredCondimentGroups);
        parcel.writeParcelable(extraInfoGroup, flags);
        parcel.writeString(itemDefinitionId);
        parcel.writeString(comboGroupItemId);
        parcel.writeDouble(price);
    }

    public static final Parcelable.Creator<ComboProduct> CREATOR = new Parcelable.Creator<ComboProduct>() {
        @Override
        public ComboProduct createFromParcel(Parcel in) {
            // Product.CREATOR consumes exactly the base fields and returns a plain Product. The
            // constructor below leaves the base fields at the defaults of Product(), so they are
            // copied over one by one.
            Product base = Product.CREATOR.createFromParcel(in);
            boolean selected = in.readInt() != 0;
            ArrayList<CondimentGroup> optional = new ArrayList<>();
            in.readTypedList(optional, CondimentGroup.CREATOR);
            ArrayList<CondimentGroup> required = new ArrayList<>();
            in.readTypedList(required, CondimentGroup.CREATOR);
            ExtraInfoGroup extraInfoGroup = in.readParcelable(ExtraInfoGroup.class.getClassLoader());
            // The two strings and the double are read in argument order, left to right, to match
            // itemDefinitionId, comboGroupItemId and price in writeToParcel.
            ComboProduct product = new ComboProduct(selected, optional, required, extraInfoGroup, in.readString(), in.readString(), in.readDouble());
            product.id = base.id;
            product.name = base.name;
            product.imageUrl = base.imageUrl;
            product.description = base.description;
            product.availableForTakeaway = base.availableForTakeaway;
            product.availableForDelivery = base.availableForDelivery;
            product.availableForDineIn = base.availableForDineIn;
            product.tag = base.tag;
            product.isHaveDetails = base.isHaveDetails;
            product.isCombo = base.isCombo;
            product.category = base.category;
            product.modifier = base.modifier;
            return product;
        }

        @Override
        public ComboProduct[] newArray(int size) {
            return new ComboProduct[size];
        }
    };
}
