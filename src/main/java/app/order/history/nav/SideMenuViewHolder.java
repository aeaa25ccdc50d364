/*
 * Binds a side-menu TableMenuItem: its name, its price and the line view that depends on PAID,
 * plus a nested list of the item's condiments. Its single Lazy CondimentAdapter is created on the
 * first bind and reused afterwards, and it receives the current item's condiments each time. Views
 * are looked up once per id through findCachedViewById and kept in viewCache.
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

public final class SideMenuViewHolder extends ItemViewHolder {
    public HashMap viewCache;
    /**
     * The Lazy belongs to this holder, so rebinding a recycled holder reuses the same adapter
     * instead of building a new one.
     */
    public final kotlin.Lazy condimentAdapter = x.a.a.c.a.a0(CondimentAdapterProvider.INSTANCE);

    public SideMenuViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_table_order_history_side_menu);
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
        TextView textViewSideMenu = (AppCompatTextView) findCachedViewById(ResourceIds.textViewSideMenu);
        textViewSideMenu.setText(item.name);
        ((CurrencyView) findCachedViewById(ResourceIds.currencyViewSideMenu)).setAmount(item.price);
        View lineDiscountSideMenu = findCachedViewById(ResourceIds.lineDiscountSideMenu);
        e.h.a.e.i0.h.R0(lineDiscountSideMenu, item.paymentStatus == PaymentStatus.PAID);
        RecyclerView recyclerViewComboMenuCondiment = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewComboMenuCondiment);
        // The visibility test passes both lists to j0, but the adapter below only ever receives
        // item.condiments.
        e.h.a.e.i0.h.R0(recyclerViewComboMenuCondiment,
                e.h.a.e.i0.h.j0(item.condiments) || e.h.a.e.i0.h.j0(item.sideMenuItems));
        recyclerViewComboMenuCondiment.setAdapter((CondimentAdapter) condimentAdapter.getValue());
        View containerView;
        // A new LinearLayoutManager replaces the previous one on each bind; its context is null
        // only when itemView is null.
        recyclerViewComboMenuCondiment.setLayoutManager(
                new LinearLayoutManager((containerView = this.itemView) != null ? containerView.getContext() : null));
        ((CondimentAdapter) condimentAdapter.getValue()).setItems(item.condiments);
    }
}
