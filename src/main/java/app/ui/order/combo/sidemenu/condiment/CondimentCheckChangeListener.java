package app.ui.order.combo.sidemenu.condiment;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.cart.model.ParcelableProduct;

/**
 * Custom implementation of {@link android.widget.CompoundButton.OnCheckedChangeListener}
 * to listen check changes of the CheckBoxes in {@link CondimentOptionViewHolder}
 */
public final class CondimentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AppCompatCheckBox checkBox;
    public final CondimentOptionViewHolder viewHolder;
    public final ParcelableProduct condimentOption;

    /**
     * Creates {@link CondimentCheckChangeListener} instance
     * @param checkBox Optional condiment's {@link AppCompatCheckBox}
     * @param viewHolder {@link CondimentOptionViewHolder} instance
     * @param condimentOption Condiment option
     */
    public CondimentCheckChangeListener(AppCompatCheckBox checkBox, CondimentOptionViewHolder viewHolder, ParcelableProduct condimentOption) {
        this.checkBox = checkBox;
        this.viewHolder = viewHolder;
        this.condimentOption = condimentOption;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking skips the function, so only new selections are checked. A refusal calls
        // setChecked(false), which fires this listener once more with isChecked false and only
        // clears selected.
        boolean finalState = isChecked && (boolean) viewHolder.onSelectionChange.c(condimentOption);
        condimentOption.selected = finalState;
        checkBox.setChecked(finalState);
    }
}
