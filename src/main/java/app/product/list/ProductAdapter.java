package app.product.list;

import android.view.ViewGroup;

import b0.s.b.j;

import app.tip.scroll.ItemViewHolder;
import app.tip.scroll.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu item adapter that is used to load [CondimentProduct] items in a child RecyclerView.
 *
 * @property items The [CondimentProduct] items to be displayed.
 * @property productClickListener The [ProductClickListener]
 * used to handle the click events of its items.
 */

public final class ProductAdapter extends LoadMoreAdapter {

    /**
     * Must be set before holders are created. h() has no fallback without it.
     */
    public ProductClickListener productClickListener;

    /**
     * Bit 1 of i selects a fresh empty list. For example, i = 1 ignores items, while i = 0 uses
     * them.
     */
    public ProductAdapter(List items, int i) {
        super((i & 1) != 0 ? new ArrayList() : items);
    }

    public ProductAdapter() {
        this(null, 1);
    }

    /**
     * Creates a [ProductViewHolder] for the given parent.
     */
    @Override
    public ItemViewHolder<Object> createItemViewHolder(final ViewGroup parent,int viewType) {
        j.e(parent, "parent");
        // With no listener, this method ends in throw null and no holder is created.
        if (productClickListener != null) {

            final ProductViewHolder holder = new ProductViewHolder(parent, productClickListener);
            j.e(holder, "$this$any");
            return (ItemViewHolder<Object>) holder;
        } else {
            j.l("onProductClickListener");
            throw null;
        }
    }

}
