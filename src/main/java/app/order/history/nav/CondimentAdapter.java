/*
 * Lists TableCondimentItem rows in the order history, and every row, whatever its view type, is
 * bound by a new CondimentViewHolder.
 */
package app.order.history.nav;

import android.view.ViewGroup;

import app.order.basket.TableCondimentItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class CondimentAdapter extends ItemAdapter<TableCondimentItem> {
    public CondimentAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<TableCondimentItem> createItemViewHolder(ViewGroup parent, int viewType) {
        return new CondimentViewHolder(parent);
    }
}
