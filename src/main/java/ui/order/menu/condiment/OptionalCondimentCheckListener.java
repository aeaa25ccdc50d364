/*
 * Keeps a condiment's selected flag in line with its checkbox. A tick stands only if the row's
 * isSelectable check agrees, and every change is reported to the selection listener.
 */
package ui.order.menu.condiment;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.cart.model.ParcelableProduct;

public final class OptionalCondimentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatCheckBox checkBox;
    public final ParcelableProduct condiment;
    public final OptionalCondimentViewHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean selected;
        // isSelectable runs only when the box is being ticked, because && stops on an unchecked
        // box. A refused tick sets the box back to unchecked, and under CompoundButton rules that
        // fires this listener again with isChecked false, so onSelectionChanged runs twice in that
        // case.
        if (isChecked && ((Boolean) this.holder.isSelectable.invoke(this.condiment)).booleanValue()) {
            selected = true;
        } else {
            selected = false;
        }
        ParcelableProduct parcelableProduct = this.condiment;
        parcelableProduct.selected = selected;
        AppCompatCheckBox appCompatCheckBox = this.checkBox;
        appCompatCheckBox.setChecked(parcelableProduct.selected);
        this.holder.selectionListener.onSelectionChanged();
    }

    public OptionalCondimentCheckListener(AppCompatCheckBox appCompatCheckBox, OptionalCondimentViewHolder optionalCondimentViewHolder, ParcelableProduct parcelableProduct) {
        this.checkBox = appCompatCheckBox;
        this.holder = optionalCondimentViewHolder;
        this.condiment = parcelableProduct;
    }
}
