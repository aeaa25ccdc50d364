/*
 * Binds one condiment line of an order-history detail. bind casts the item to
 * OrderHistoryCondimentInfo, writes its name to a text view and its unit price to a CurrencyView,
 * and reads every view through a per-holder id cache.
 */
package app.ui.order.orderhistory;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.order.model.OrderHistoryCondimentInfo;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class CondimentViewHolder extends ItemViewHolder {
    public HashMap viewCache;

    // Looks up views by id once and caches them for later binds
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null lookup result is stored but does not count as cached, so an id that is absent
        // from the layout is searched for again on every call.
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void bind(Object object) {
        OrderHistoryCondimentInfo orderHistoryCondimentInfo = (OrderHistoryCondimentInfo) object;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.textViewCondiment);
        appCompatTextView.setText(orderHistoryCondimentInfo.getName());
        CurrencyView currencyView = (CurrencyView) findCachedViewById(R.id.currencyViewCondiment);
        // The price view's flag is true only for a unit price above zero, so a price of 0 gives
        // false; the amount is still set in either case.
        e.h.a.e.i0.h.R0(currencyView, orderHistoryCondimentInfo.getUnitPrice() > 0);
        ((CurrencyView) findCachedViewById(R.id.currencyViewCondiment)).setAmount(orderHistoryCondimentInfo.getUnitPrice());
    }

    public CondimentViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.recycler_item_order_history_detail);
    }
}
