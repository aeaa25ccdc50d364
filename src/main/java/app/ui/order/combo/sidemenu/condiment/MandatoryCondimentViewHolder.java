/*
 * Binds one required condiment group. The row shows the group's name and a spinner that lists the
 * group's condiments behind a "required" hint. The spinner is preset to the first condiment
 * already selected. A MandatorySpinnerSelectionListener writes later choices back into the group.
 * Tapping anywhere on the row opens the spinner. Views are cached per id, as in the other holders.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;
import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;
import app.ui.spinner.HintSpinnerAdapter;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.NonLabeledSpinner;

import java.util.HashMap;

public final class MandatoryCondimentViewHolder extends ItemViewHolder {
    public MandatoryCondimentViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_side_menu_mandatory_condiment);
    }

    @Override
    public void bind(Object item) {
        CondimentGroup condimentGroup = (CondimentGroup) item;

        AppCompatTextView textViewCondimentName = (AppCompatTextView) getViewCached(ResourceIds.textViewSideMenuMandatoryCondiment);
        b0.s.b.j.d(textViewCondimentName, "textViewSideMenuMandatoryCondiment");
        textViewCondimentName.setText(condimentGroup.name);

        NonLabeledSpinner spinnerCondimentOptions = (NonLabeledSpinner) getViewCached(ResourceIds.spinnerSideMenuOptionName);
        HintSpinnerAdapter.Factory companion = HintSpinnerAdapter.Companion;
        // The mask 20 leaves the two zero arguments at their defaults
        spinnerCondimentOptions.setAdapter(HintSpinnerAdapter.Companion.create(
                companion, spinnerCondimentOptions.getContext(), R.layout.spinner_item_right_handed, 0,
                R.layout.spinner_item_popup, 0, condimentGroup.condiments,
                spinnerCondimentOptions.getContext().getString(R.string.required), 20));

        // Finds the first selected condiment and stays at -1 when none is selected, so the spinner
        // falls back to the hint. For example, with condiments A, B and C and only B selected, the
        // loop stops with index 1 and the spinner is set to position 2. With nothing selected, the
        // spinner is set to position 0.
        int selectedIndex = -1;
        int index = 0;
        for (Object object : condimentGroup.condiments) {
            if (((ParcelableProduct) object).selected) {
                selectedIndex = index;
                break;
            }
            index++;
        }

        // Shifted by one for the hint at position 0
        spinnerCondimentOptions.setSelection(selectedIndex + 1);
        spinnerCondimentOptions.setOnItemSelectedListener(new MandatorySpinnerSelectionListener(this, condimentGroup));
        // A click anywhere on the row calls performClick on the spinner, so the dropdown opens
        // even when the spinner itself was not touched.
        itemView.setOnClickListener(new SpinnerClickListener(spinnerCondimentOptions));
    }

    // Region Cached Views
    public HashMap viewCache;

    /**
     * Returns the view with provided id
     * @param idResId R.id of the view
     * @return View itself
     */
    public View getViewCached(int idResId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A view that findViewById did not find is stored as null, which looks like a miss. That
        // id is therefore searched again on each call.
        View cachedView = (View) this.viewCache.get(idResId);
        if(cachedView == null) {
            View listItemView = this.itemView;
            if(listItemView == null) {
                return null;
            } else {
                cachedView = listItemView.findViewById(idResId);
                this.viewCache.put(idResId, cachedView);
                return cachedView;
            }
        }

        return cachedView;
    }
    // endregion
}
