/*
 * Keeps a mandatory group's selected flags in step with the spinner. On each choice it marks the
 * condiment at the chosen position as selected and clears all the others. It then shows or hides
 * the detail container and puts the chosen condiment's text in the selected condiment view. When
 * nothing is selected, the flags are left unchanged.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;
import app.di.ResourceIds;

/**
 * Custom implementation of {@link AdapterView.OnItemSelectedListener}
 * to listen to the spinner selections for Mandatory Condiment list
 */
public final class MandatorySpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final MandatoryCondimentViewHolder viewHolder;
    public final CondimentGroup condimentGroup;

    /**
     * Creates {@link MandatorySpinnerSelectionListener} for {@link MandatoryCondimentViewHolder}
     * @param viewHolder Given {@link MandatoryCondimentViewHolder}
     * @param condimentGroup Given {@link CondimentGroup}
     */
    public MandatorySpinnerSelectionListener(MandatoryCondimentViewHolder viewHolder, CondimentGroup condimentGroup) {
        this.viewHolder = viewHolder;
        this.condimentGroup = condimentGroup;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int clickedIndex, long id) {
        // Position 0 is the hint, so the condiments start at position 1
        int index = 0;
        // The counter is incremented before the comparison, so the condiments are numbered 1, 2, 3
        // and so on. With clickedIndex 2, only the second condiment ends up selected. With
        // clickedIndex 0, the hint, none matches and every flag is cleared.
        for (Object object : condimentGroup.condiments) {
            ((ParcelableProduct) object).selected = (++index) == clickedIndex;
        }

        // Left null when the hint was chosen, because the loop above then cleared every flag.
        ParcelableProduct selectedProduct = null;
        for (ParcelableProduct product : condimentGroup.condiments) {
            if (product.selected) {
                selectedProduct = product;
                break;
            }
        }

        LinearLayout container = (LinearLayout) viewHolder.getViewCached(ResourceIds.detailContainer);
        b0.s.b.j.d(container, "detailContainer");
        // The flag passed is true only when an actual condiment, not the hint, has been chosen.
        e.h.a.e.i0.h.R0(container, selectedProduct != null && selectedProduct.selected);

        AppCompatTextView textViewSelectedCondiment = (AppCompatTextView) viewHolder.getViewCached(ResourceIds.textViewSelectedCondiment);
        b0.s.b.j.d(textViewSelectedCondiment, "textViewSelectedCondiment");
        // String.valueOf writes the text "null" when the hint was chosen. Otherwise it writes the
        // product's toString.
        textViewSelectedCondiment.setText(String.valueOf(selectedProduct));
    }
}
