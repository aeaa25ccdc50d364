/*
 * Lists condiment groups that require a choice and gives each row a MandatoryCondimentViewHolder.
 * All rows share this adapter's one selection listener. The view type is ignored, and the adapter
 * starts with a null item list.
 */
package ui.order.menu.condiment;

import android.view.ViewGroup;

import app.cart.model.CondimentGroup;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class MandatoryCondimentAdapter extends ItemAdapter<CondimentGroup> {
    public final CondimentSelectionListener selectionListener;

    public MandatoryCondimentAdapter(CondimentSelectionListener condimentSelectionListener) {
        super(null);
        this.selectionListener = condimentSelectionListener;
    }

    @Override
    public ItemViewHolder<CondimentGroup> createItemViewHolder(ViewGroup parent, int i) {
        return new MandatoryCondimentViewHolder(parent, this.selectionListener);
    }
}
