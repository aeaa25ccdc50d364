/*
 * Binds one ordered TableMenuItem: its name, a count formatted with R.string.product_count, its
 * price, and the line view and paid label that depend on PAID. It also fills a nested RecyclerView
 * with either the item's condiments or its side-menu items. The two adapters sit in Lazy fields,
 * so each holder builds at most one of each and reuses them across binds. Views come from
 * findCachedViewById and are cached by id in viewCache.
 */
package app.order.history.nav;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.order.basket.TableMenuItem;
import app.order.model.PaymentStatus;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class OrderHistoryViewHolder extends ItemViewHolder {
    public HashMap viewCache;
    /**
     * Each Lazy is computed from its provider on the first getValue, and that same adapter is
     * returned for every later bind of this holder.
     */
    public final kotlin.Lazy sideMenuAdapter = x.a.a.c.a.a0(SideMenuAdapterProvider.INSTANCE);
    public final kotlin.Lazy condimentAdapter = x.a.a.c.a.a0(CondimentAdapterFactory.INSTANCE);

    public OrderHistoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_table_order_history);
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
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void bindItem(Object o) {
        TableMenuItem item = (TableMenuItem) o;
        TextView textViewProductName = (AppCompatTextView) findCachedViewById(ResourceIds.textViewProductName);
        textViewProductName.setText(item.name);
        TextView textViewProductCount = (AppCompatTextView) findCachedViewById(ResourceIds.textViewProductCount);
        // item.count is boxed and formatted into the product_count string with the holder's
        // context.
        textViewProductCount.setText(getContext().getString(R.string.product_count, Integer.valueOf(item.count)));
        ((CurrencyView) findCachedViewById(ResourceIds.currencyViewProductPrice)).setAmount(item.price);

        View lineDiscount = findCachedViewById(ResourceIds.lineDiscount);
        e.h.a.e.i0.h.R0(lineDiscount, item.paymentStatus == PaymentStatus.PAID);
        AppCompatTextView textViewStatusPaid = (AppCompatTextView) findCachedViewById(ResourceIds.textViewStatusPaid);
        e.h.a.e.i0.h.R0(textViewStatusPaid, item.paymentStatus == PaymentStatus.PAID);

        RecyclerView recyclerViewCondiment = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewCondiment);
        e.h.a.e.i0.h.R0(recyclerViewCondiment,
                e.h.a.e.i0.h.j0(item.condiments) || e.h.a.e.i0.h.j0(item.sideMenuItems));
        // Exactly one adapter is attached: the condiment adapter when j0 accepts item.condiments,
        // otherwise the side-menu adapter, whatever j0 says about item.sideMenuItems.
        recyclerViewCondiment.setAdapter(e.h.a.e.i0.h.j0(item.condiments)
                ? (CondimentAdapter) condimentAdapter.getValue()
                : (SideMenuAdapter) sideMenuAdapter.getValue());
        // Both adapters receive their lists on every bind, including the one that is not attached,
        // so each holds the current item's data rather than a recycled row's.
        View containerView;
        // A new LinearLayoutManager is set on each bind; it gets a null context only when itemView
        // is null.
        recyclerViewCondiment.setLayoutManager(
                new LinearLayoutManager((containerView = this.itemView) != null ? containerView.getContext() : null));

        ((CondimentAdapter) condimentAdapter.getValue()).setItems(item.condiments);
        ((SideMenuAdapter) sideMenuAdapter.getValue()).setItems(item.sideMenuItems);
    }
}
