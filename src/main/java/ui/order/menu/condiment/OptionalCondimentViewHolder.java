/*
 * Binds one optional condiment to a checkbox row that shows its name and price. Ticking the box
 * goes through OptionalCondimentCheckListener, which consults isSelectable and updates the
 * condiment. A tap on the row is forwarded to the box, so it takes the same path.
 */
package ui.order.menu.condiment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.di.ResourceIds;
import app.cart.model.ParcelableProduct;
import app.tip.scroll.ItemViewHolder;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class OptionalCondimentViewHolder extends ItemViewHolder {
    public HashMap _$_findViewCache;
    public final Function1<ParcelableProduct, Boolean> isSelectable;
    public final CondimentSelectionListener selectionListener;

    /**
     * Same per-holder view cache as the mandatory row: one findViewById per ID, with null results
     * looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void bind(Object obj) {
        ParcelableProduct parcelableProduct = (ParcelableProduct) obj;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) _$_findCachedViewById(ResourceIds.checkBoxOptionalCondimentName);
        appCompatCheckBox.setText(parcelableProduct.name);
        // The old listener is cleared before setChecked. Otherwise binding a recycled row would
        // fire the previous condiment's listener, which would rewrite that condiment and report a
        // change the user never made.
        appCompatCheckBox.setOnCheckedChangeListener(null);
        appCompatCheckBox.setChecked(parcelableProduct.selected);
        // The new listener captures this condiment, so later ticks update the item now bound to
        // the row.
        appCompatCheckBox.setOnCheckedChangeListener(new OptionalCondimentCheckListener(appCompatCheckBox, this, parcelableProduct));
        this.itemView.setOnClickListener(new CheckBoxClickListener(appCompatCheckBox));
        ((CurrencyView) _$_findCachedViewById(ResourceIds.currencyViewMandatoryCondimentPrice)).setAmount(parcelableProduct.price);
    }

    public OptionalCondimentViewHolder(ViewGroup parent, CondimentSelectionListener condimentSelectionListener, Function1<? super ParcelableProduct, Boolean> checkIfCondimentIsSelectable) {
        super(parent, R.layout.recycler_item_optional_condiment_option);
        this.selectionListener = condimentSelectionListener;
        this.isSelectable = (Function1<ParcelableProduct, Boolean>) checkIfCondimentIsSelectable;
    }
}
