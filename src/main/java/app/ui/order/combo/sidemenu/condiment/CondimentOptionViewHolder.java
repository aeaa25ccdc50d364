/*
 * Binds one condiment option row: the checkbox gets the option's name and selected state, and the
 * price view gets its amount. A CondimentCheckChangeListener is attached to the checkbox for that
 * option. When the box is checked, the listener asks onSelectionChange whether the check may
 * stand, then writes the answer to both the option's selected flag and the checkbox. Views are
 * looked up by id once and then reused from a map.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.cart.model.ParcelableProduct;
import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class CondimentOptionViewHolder extends ItemViewHolder {

    public HashMap _$_findViewCache;
    /**
     * When this holder is created through OptionalCondimentOptionsAdapter from
     * OptionalCondimentViewHolder, this is a CondimentLimitCheck. It returns false once the
     * group's limit is reached. Because the listener combines the two with &&, unchecking never
     * consults it: isChecked false gives false directly.
     */
    public final b0.s.a.l<ParcelableProduct, Boolean> onSelectionChange;

    public CondimentOptionViewHolder(ViewGroup parent, b0.s.a.l<? super ParcelableProduct, Boolean> onCondimentSelectionChange) {
        super(parent, R.layout.recycler_item_side_menu_optional_condiment_option);
        b0.s.b.j.e(parent, "parent");
        b0.s.b.j.e(onCondimentSelectionChange, "onCondimentSelectionChange");
        this.onSelectionChange = (b0.s.a.l<ParcelableProduct, Boolean>) onCondimentSelectionChange;
    }

    @Override
    public void bind(Object item) {
        ParcelableProduct condimentOption = (ParcelableProduct) item;

        AppCompatCheckBox checkBoxCondimentOption = (AppCompatCheckBox) getViewCached(ResourceIds.checkBoxSideMenuOptionalCondimentName);
        checkBoxCondimentOption.setText(condimentOption.name);

        // The listener is cleared before restoring the state. Otherwise setChecked on a recycled
        // row would fire the previous row's listener and write into a different option.
        checkBoxCondimentOption.setOnCheckedChangeListener(null);
        checkBoxCondimentOption.setChecked(condimentOption.selected);
        // A new listener is created on each bind so that it captures the option now shown. If it
        // refuses a check, it calls setChecked(false), which fires it again with false and clears
        // selected.
        checkBoxCondimentOption.setOnCheckedChangeListener(new CondimentCheckChangeListener(checkBoxCondimentOption, this, condimentOption));

        CurrencyView textViewCondimentOptionPrice = (CurrencyView) getViewCached(ResourceIds.currencyViewSideMenuOptionalCondimentPrice);
        textViewCondimentOptionPrice.setAmount(condimentOption.price);
    }

    // Region Cached Views
    /**
     * Returns the view with provided id
     * @param idResId R.id of the view
     * @return View itself
     */
    public View getViewCached(int idResId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View) this._$_findViewCache.get(idResId);
        // A stored null reads the same as a miss, so an id that was not found is looked up again
        // on the next call.
        if(cachedView == null) {
            View listItemView = this.itemView;
            if(listItemView == null) {
                return null;
            } else {
                cachedView = listItemView.findViewById(idResId);
                this._$_findViewCache.put(idResId, cachedView);
                return cachedView;
            }
        }

        return cachedView;
    }
    // endregion
}
