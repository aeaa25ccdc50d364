/*
 * Adapter for an order's POS items: it hands the given list to ItemAdapter and creates a
 * PosItemViewHolder for every row, whatever the view type.
 */
package app.ui.order.orderhistory;

import android.view.ViewGroup;

import app.order.model.PosItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class PosItemAdapter extends ItemAdapter<PosItem> {
    @Override
    public ItemViewHolder<PosItem> createItemViewHolder(ViewGroup viewGroup, int i) {
        return new PosItemViewHolder(viewGroup);
    }

    public PosItemAdapter(List<PosItem> list) {
        super(list);
    }
}
