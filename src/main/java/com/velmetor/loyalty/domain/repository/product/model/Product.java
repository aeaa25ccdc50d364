/*
 * Holds a menu product as a mutable base class whose public fields are set either through a
 * constructor or directly, as ComboProduct's CREATOR does. Pricing and condiments are hooks: here
 * getPrice returns 0.0 and getCondimentItems an empty list, and getTotalPrice always goes through
 * getPrice. equals requires the exact same class, so a Product and a subclass instance are never
 * equal. writeToParcel and CREATOR share one field order, which subclasses extend by writing after
 * it.
 */
package com.velmetor.loyalty.domain.repository.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.cart.model.ComboMenu;
import app.cart.model.ParcelableProduct;

/**
 * A menu product, as the menu item it is read from: the channels it is offered on, its menu group
 * id as tag and its POS id as category. A combo menu's side groups are in modifier.
 */
public class Product implements Parcelable {
    public String id;
    public String name;
    public String imageUrl;
    public String description;
    public boolean availableForTakeaway;
    public boolean availableForDelivery;
    public boolean availableForDineIn;
    public String tag;
    public boolean isHaveDetails;
    public boolean isCombo;
    public String category;
    public ComboMenu modifier;

    public Product() {
        // The no-argument form offers the product on all three channels, marks it as neither
        // detailed nor a combo, and leaves every reference null.
        this(null, null, null, null, true, true, true, null, false, false, null, null);
    }

    public Product(String id, String name, String imageUrl, String description, boolean availableForTakeaway, boolean availableForDelivery,
                   boolean availableForDineIn, String tag, boolean isHaveDetails, boolean isCombo, String category, ComboMenu modifier) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.availableForTakeaway = availableForTakeaway;
        this.availableForDelivery = availableForDelivery;
        this.availableForDineIn = availableForDineIn;
        this.tag = tag;
        this.isHaveDetails = isHaveDetails;
        this.isCombo = isCombo;
        this.category = category;
        this.modifier = modifier;
    }

    /**
     * Each set bit of defaults, from bit 0 for id to bit 11 for modifier, leaves that argument at
     * its default: offered for takeaway, delivery and dine-in, no details, not a combo, no strings.
     */
    public Product(String id, String name, String imageUrl, String description, boolean availableForTakeaway, boolean availableForDelivery,
                   boolean availableForDineIn, String tag, boolean isHaveDetails, boolean isCombo, String category, ComboMenu modifier, int defaults) {
        // Boolean defaults differ by field: bits 16, 32 and 64 force true through ||, and bits 256
        // and 512 force false through &&. Example: defaults = 272 (16 | 256) with
        // availableForTakeaway false and isHaveDetails true yields takeaway true and details
        // false.
        this((defaults & 1) != 0 ? null : id, (defaults & 2) != 0 ? null : name, (defaults & 4) != 0 ? null : imageUrl,
                (defaults & 8) != 0 ? null : description, (defaults & 16) != 0 || availableForTakeaway, (defaults & 32) != 0 || availableForDelivery,
                (defaults & 64) != 0 || availableForDineIn, (defaults & 128) != 0 ? null : tag, (defaults & 256) == 0 && isHaveDetails,
                (defaults & 512) == 0 && isCombo, (defaults & 1024) != 0 ? null : category, (defaults & 2048) != 0 ? null : modifier);
    }

    public double getPrice() {
        return 0.0;
    }

    public double getTotalPrice() {
        // Delegates to getPrice, so a subclass that overrides getPrice gets a matching total
        // without overriding this method.
        return getPrice();
    }

    public List<ParcelableProduct> getCondimentItems() {
        // Returns the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps equals symmetric across subclasses
        // and lets subclasses cast safely after super.equals passes.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Product product = (Product) other;
        return Objects.equals(id, product.id) && Objects.equals(name, product.name) && Objects.equals(imageUrl, product.imageUrl)
                && Objects.equals(description, product.description) && availableForTakeaway == product.availableForTakeaway
                && availableForDelivery == product.availableForDelivery && availableForDineIn == product.availableForDineIn && Objects.equals(tag, product.tag)
                && isHaveDetails == product.isHaveDetails && isCombo == product.isCombo && Objects.equals(category, product.category)
                && Objects.equals(modifier, product.modifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageUrl, description, availableForTakeaway, availableForDelivery, availableForDineIn, tag, isHaveDetails, isCombo, category, modifier);
    }

    @Override
    public String toString() {
        // Only id, name and category appear here, while equals uses all twelve fields.
        return "Product(id=" + id + ", name=" + name + ", category=" + category + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(imageUrl);
        parcel.writeString(description);
        // Booleans are written as the ints 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(availableForTakeaway ? 1 : 0);
        parcel.writeInt(availableForDelivery ? 1 : 0);
        parcel.writeInt(availableForDineIn ? 1 : 0);
        parcel.writeString(tag);
        parcel.writeInt(isHaveDetails ? 1 : 0);
        parcel.writeInt(isCombo ? 1 : 0);
        parcel.writeString(category);
        parcel.writeParcelable(modifier, flags);
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            // The twelve reads run left to right in constructor-argument order, which is the write
            // order above. ComboMenu's class loader lets readParcelable find the modifier's class.
            return new Product(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readString(), in.readInt() != 0, in.readInt() != 0,
                    in.readString(), in.readParcelable(ComboMenu.class.getClassLoader()));
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
