/*
 * Lists the condiments of one optional group and builds each row as an
 * OptionalCondimentViewHolder. All rows share this adapter's selection listener and isSelectable
 * check, and that check decides whether a box being ticked may stay ticked.
 */
package ui.order.menu.condiment;

import android.view.ViewGroup;

import app.cart.model.ParcelableProduct;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OptionalCondimentAdapter extends ItemAdapter<ParcelableProduct> {
    /**
     * Stored under the narrower type through an unchecked cast; the function is only ever called
     * with ParcelableProduct values.
     */
    public final Function1<ParcelableProduct, Boolean> isSelectable;
    public final CondimentSelectionListener selectionListener;

    public OptionalCondimentAdapter(List<ParcelableProduct> list, CondimentSelectionListener condimentSelectionListener, Function1<? super ParcelableProduct, Boolean> checkIfCondimentIsSelectable) {
        super(list);
        this.selectionListener = condimentSelectionListener;
        this.isSelectable = (Function1<ParcelableProduct, Boolean>) checkIfCondimentIsSelectable;
    }

    @Override
    public ItemViewHolder<ParcelableProduct> createItemViewHolder(ViewGroup parent, int i) {
        return new OptionalCondimentViewHolder(parent, this.selectionListener, this.isSelectable);
    }
}
