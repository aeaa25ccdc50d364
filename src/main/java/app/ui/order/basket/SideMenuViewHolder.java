/*
 * Row holder for a side menu entry. It casts the bound item to ComboProduct, shows its name and
 * its price formatted by PriceFormatter, and forwards row clicks to the supplied callback. Views
 * are looked up by id and then served from a cache kept per holder.
 */
package app.ui.order.basket;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.views.CurrencyView;

import app.di.ResourceIds;
import app.common.PriceFormatter;
import app.tip.scroll.ItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class SideMenuViewHolder extends ItemViewHolder<Object> {
    public HashMap _$_findViewCache;

    /**
     * Creates the cache lazily, returns a cached view when there is one, and otherwise searches
     * itemView and stores the result; a stored null reads back as a miss, so that id is searched
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.itemView;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void bindItem(Object obj) {
        // Throws ClassCastException for anything but a ComboProduct; BasketMenuAdapter picks this
        // holder only for view type 0, which it gives to ComboProduct entries.
        ComboProduct comboProduct = (ComboProduct) obj;
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewSideMenuItem);
        appCompatTextView.setText(comboProduct.name);
        CurrencyView currencyView = (CurrencyView) _$_findCachedViewById(ResourceIds.currencyViewSideMenuItem);
        currencyView.setText(PriceFormatter.formatMoney(Double.valueOf(comboProduct.price), false));
    }

    public SideMenuViewHolder(ViewGroup viewGroup, Function0<Unit> aVar) {
        super(viewGroup, R.layout.recycler_item_basket_detail_side_menu);
        setOnItemClickListener(new SideMenuClickLambda(aVar));
    }
}
