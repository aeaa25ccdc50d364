/*
 * Adapter for the top-level TableMenuItem rows of a table's order history; each row gets an
 * OrderHistoryViewHolder, which nests a condiment or side-menu list.
 */
package app.order.history.nav;

import android.view.ViewGroup;

import app.order.basket.TableMenuItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class OrderHistoryAdapter extends ItemAdapter<TableMenuItem> {
    public OrderHistoryAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<TableMenuItem> createItemViewHolder(ViewGroup parent, int viewType) {
        return new OrderHistoryViewHolder(parent);
    }
}
