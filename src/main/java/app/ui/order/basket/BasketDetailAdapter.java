/*
 * Recycler adapter for basket rows in which every holder is a BasketItemViewHolder wired to the
 * shared itemClickListener. Binding fills the row from the item at its position, then switches its
 * divider by whether the row is the last one.
 */
package app.ui.order.basket;

import android.view.View;
import android.view.ViewGroup;

import app.di.ResourceIds;
import app.order.basket.BasketItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BasketDetailAdapter extends ItemAdapter<BasketItem> {
    /**
     * Must be assigned before the first holder is created, because createItemViewHolder throws an
     * uninitialized-property exception while it is null.
     */
    public BasketItemListener itemClickListener;

    public BasketDetailAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<BasketItem> createItemViewHolder(ViewGroup viewGroup, int i) {
        BasketItemListener basketItemListener = this.itemClickListener;
        if (basketItemListener != null) {
            return new BasketItemViewHolder(viewGroup, basketItemListener);
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        throw null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<BasketItem> itemViewHolder, int i) {
        // getOrNull gives null for a position outside the list, so binding is skipped there
        // instead of throwing, and the divider step below still runs.
        Object item = CollectionsKt.getOrNull(items, i);
        if (item != null) {
            ((ItemViewHolder) itemViewHolder).bindItem(item);
        }
        BasketItemViewHolder basketItemViewHolder = (BasketItemViewHolder) itemViewHolder;
        // Example: with 3 items, positions 0 and 1 give false and position 2 gives true.
        boolean isLast = i == getItemCount() - 1;
        View divider = basketItemViewHolder.findView(ResourceIds.viewDivider);
        // The last row has no divider
        e.h.a.e.i0.h.R0(divider, !isLast);
    }
}
