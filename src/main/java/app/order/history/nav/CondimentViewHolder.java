/*
 * Binds one TableCondimentItem into the condiment row layout: bindItem writes the name and the
 * price, then passes the line view and whether the item is PAID to e.h.a.e.i0.h.R0. Every view
 * comes from findCachedViewById, which fills viewCache lazily, so each id that resolves to a view
 * is searched for in itemView only once per holder.
 */
package app.order.history.nav;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.order.basket.TableCondimentItem;
import app.order.model.PaymentStatus;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class CondimentViewHolder extends ItemViewHolder {
    /**
     * Maps view id to view; it stays null until the first findCachedViewById call creates it.
     */
    public HashMap viewCache;

    public CondimentViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_table_order_history_condiment);
    }

    // Looks up a view inside the item layout, caching it by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View containerView = this.itemView;
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            // An id that is not found is stored as null, and the next lookup finds null and
            // searches itemView again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void bindItem(Object o) {
        TableCondimentItem item = (TableCondimentItem) o;
        TextView textViewCondiment = (AppCompatTextView) findCachedViewById(ResourceIds.textViewCondiment);
        textViewCondiment.setText(item.name);
        ((CurrencyView) findCachedViewById(ResourceIds.currencyViewCondiment)).setAmount(item.price);
        View lineDiscountCondiment = findCachedViewById(ResourceIds.lineDiscountCondiment);
        e.h.a.e.i0.h.R0(lineDiscountCondiment, item.paymentStatus == PaymentStatus.PAID);
    }
}
