/*
 * Holder for the trailing load-more row, inflated from a fixed layout and never filled with item
 * data.
 */
package app.tip.scroll;

import android.view.ViewGroup;

import com.velmetor.loyalty.coffees.R;

public final class LoadMoreViewHolder extends ItemViewHolder<Object> {

    public LoadMoreViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_load_more);
    }

    @Override
    public void bindItem(Object item) {
        // The load-more row shows no item data
    }
}
