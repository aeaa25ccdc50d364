/*
 * Adapter for the side-menu TableMenuItem rows nested inside an order history row; every row,
 * whatever its view type, is bound by a SideMenuViewHolder.
 */
package app.order.history.nav;

import android.view.ViewGroup;

import app.order.basket.TableMenuItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class SideMenuAdapter extends ItemAdapter<TableMenuItem> {
    public SideMenuAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<TableMenuItem> createItemViewHolder(ViewGroup parent, int viewType) {
        return new SideMenuViewHolder(parent);
    }
}
