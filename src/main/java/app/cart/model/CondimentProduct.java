/*
 * Cart product that carries optional and required condiment groups, an optional extra-info group,
 * an optional calorie group and a base price, and can travel through an Android Parcel.
 * getCondimentItems and getTotalPrice both walk the optional groups first and the required groups
 * second, one collecting selections and the other summing their prices. getTotalPrice also adds
 * prices from the combo side groups of the inherited modifier when that modifier is set.
 * writeToParcel and Creator.createFromParcel must match field for field: each group list as a
 * count followed by its groups, each nullable group behind a 1/0 flag, then the price.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CondimentProduct extends Product {

    /**
     * Rebuilds instances from a Parcel, reading the fields in the same order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final List<CondimentGroup> optionalCondimentGroups;
    public final List<CondimentGroup> requiredCondimentGroups;
    public final ExtraInfoGroup extraInfoGroup;
    public final CalorieGroup comboInfo;
    public final double price;

    /**
     * Empty product with no condiment groups, no extra-info or calorie group and price 0.0, so
     * getCondimentItems returns an empty list and getTotalPrice counts only what the inherited
     * modifier adds.
     */
    public CondimentProduct() {
        this(Collections.<CondimentGroup>emptyList(), Collections.<CondimentGroup>emptyList(), null, null, 0.0);
    }

    /**
     * Stores the lists as given; the methods below iterate over them, so neither list may be null.
     */
    public CondimentProduct(List<CondimentGroup> optionalCondimentGroups,
                            List<CondimentGroup> requiredCondimentGroups,
                            ExtraInfoGroup extraInfoGroup,
                            CalorieGroup comboInfo,
                            double price) {
        this.optionalCondimentGroups = optionalCondimentGroups;
        this.requiredCondimentGroups = requiredCondimentGroups;
        this.extraInfoGroup = extraInfoGroup;
        this.comboInfo = comboInfo;
        this.price = price;
    }

    @Override
    public List<ParcelableProduct> getCondimentItems() {
        // The result lists every selected optional condiment before every selected required one,
        // each in group order; a group with nothing selected adds nothing.
        List<ParcelableProduct> selectedOptionalCondiments = new ArrayList<>();
        for (CondimentGroup group : optionalCondimentGroups) {
            selectedOptionalCondiments.addAll(group.getSelectedCondiments());
        }
        List<ParcelableProduct> selectedRequiredCondiments = new ArrayList<>();
        for (CondimentGroup group : requiredCondimentGroups) {
            selectedRequiredCondiments.addAll(group.getSelectedCondiments());
        }
        List<ParcelableProduct> condimentItems = new ArrayList<>(selectedOptionalCondiments);
        condimentItems.addAll(selectedRequiredCondiments);
        return condimentItems;
    }

    @Override
    public double getPrice() {
        // Base price only; getTotalPrice adds the condiment and combo amounts on top of it.
        return this.price;
    }

    @Override
    public double getTotalPrice() {
        double result = price;

        double optionalTotal = 0.0;
        for (CondimentGroup group : optionalCondimentGroups) {
            optionalTotal += group.getSelectedPriceTotal();
        }
        result += optionalTotal;

        double requiredTotal = 0.0;
        for (CondimentGroup group : requiredCondimentGroups) {
            requiredTotal += group.getSelectedPriceTotal();
        }
        result += requiredTotal;

        // Without a modifier the total is the base price plus the condiment selections; for
        // example, price 5.0 with optional selections of 0.5 and 0.25 and a required selection of
        // 1.0 gives 6.75.
        if (modifier != null) {
            List<ComboSideGroup> comboSideGroups = modifier.getAllComboSideGroups();

            // Sums the price of each selected side product across all combo side groups.
            double comboSideGroupPriceTotal = 0.0;
            for (ComboSideGroup comboSideGroup : comboSideGroups) {
                double selectedProductsTotal = 0.0;
                for (ComboProduct selectedProduct : comboSideGroup.getSelectedProducts()) {
                    selectedProductsTotal += selectedProduct.price;
                }
                comboSideGroupPriceTotal += selectedProductsTotal;
            }

            // Condiments chosen for the selected side products of every combo side group
            List<ComboProduct> comboSideProducts = new ArrayList<>();
            for (ComboSideGroup comboSideGroup : modifier.getAllComboSideGroups()) {
                comboSideProducts.addAll(comboSideGroup.getSelectedProducts());
            }
            List<ParcelableProduct> comboSideProductCondimentItems = new ArrayList<>();
            for (ComboProduct comboSideProduct : comboSideProducts) {
                comboSideProductCondimentItems.addAll(comboSideProduct.getCondimentItems());
            }

            // Adds the price of each condiment item that getCondimentItems returns for a selected
            // side product; continuing the example, one side at 2.0 with a 0.3 condiment raises
            // 6.75 to 9.05.
            double comboSideProductPriceTotal = 0.0;
            for (ParcelableProduct condimentItem : comboSideProductCondimentItems) {
                comboSideProductPriceTotal += condimentItem.price;
            }

            result += comboSideGroupPriceTotal + comboSideProductPriceTotal;
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each list is written as its size followed by its groups, so the reader knows how many
        // groups to read back.
        parcel.writeInt(optionalCondimentGroups.size());
        for (CondimentGroup group : optionalCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        parcel.writeInt(requiredCondimentGroups.size());
        for (CondimentGroup group : requiredCondimentGroups) {
            group.writeToParcel(parcel, 0);
        }
        // 1 marks a present value, 0 a null one
        if (extraInfoGroup != null) {
            parcel.writeInt(1);
            extraInfoGroup.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (comboInfo != null) {
            parcel.writeInt(1);
            comboInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // The price is written last and read last; any new field must be read at the same position
        // it is written.
        parcel.writeDouble(price);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            int optionalSize = in.readInt();
            ArrayList<CondimentGroup> optionalCondimentGroups = new ArrayList<>(optionalSize);
            // Counts down from the size that writeToParcel wrote; a count of 0 leaves the list
            // empty.
            for (; optionalSize != 0; optionalSize--) {
                optionalCondimentGroups.add((CondimentGroup) CondimentGroup.CREATOR.createFromParcel(in));
            }
            int requiredSize = in.readInt();
            ArrayList<CondimentGroup> requiredCondimentGroups = new ArrayList<>(requiredSize);
            for (; requiredSize != 0; requiredSize--) {
                requiredCondimentGroups.add((CondimentGroup) CondimentGroup.CREATOR.createFromParcel(in));
            }
            // Reads extraInfoGroup before comboInfo, the same order writeToParcel uses.
            ExtraInfoGroup extraInfoGroup =
                    in.readInt() != 0 ? (ExtraInfoGroup) ExtraInfoGroup.CREATOR.createFromParcel(in) : null;
            CalorieGroup comboInfo =
                    in.readInt() != 0 ? (CalorieGroup) CalorieGroup.CREATOR.createFromParcel(in) : null;
            double price = in.readDouble();
            return new CondimentProduct(optionalCondimentGroups, requiredCondimentGroups, extraInfoGroup,
                    comboInfo, price);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CondimentProduct[size];
        }
    }
}
