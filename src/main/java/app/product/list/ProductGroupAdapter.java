package app.product.list;

import android.view.ViewGroup;

import b0.s.b.j;

import app.tip.scroll.ItemViewHolder;
import app.tip.scroll.LoadMoreAdapter;

/**
 * ProductGroupAdapter is the ItemAdapter class used to load the menu groups
 * in a store menu screen.
 *
 * @Property - groupClickListener is the ProductGroupClickListener used
 * to handle the click events of its items.
 */
public final class ProductGroupAdapter extends LoadMoreAdapter {

    public ProductGroupAdapter() {
        super(null, 1);
    }

    /**
     * Must be set before the first holder is created. h() has no fallback without it.
     */
    public ProductGroupClickListener groupClickListener;

    /**
     * Creates a [ProductGroupViewHolder] for the given parent.
     */
    @Override
    public ItemViewHolder<Object> createItemViewHolder(
        final ViewGroup parent,
        int viewType
    ) {

        j.e(parent, "parent");

        // With no listener, this method ends in throw null and no holder is created.
        if (groupClickListener != null) {

            final ProductGroupViewHolder holder = new ProductGroupViewHolder(parent, groupClickListener);
            j.e(holder, "$this$any");
            return (ItemViewHolder<Object>) holder;
        } else {
            j.l("onStoreMenuGroupClickListener");
            throw null;
        }

    }
}
