/*
 * Lists condiment groups and gives each row an OptionalCondimentGroupViewHolder. All rows share
 * this adapter's one CondimentSelectionListener. The view type is ignored, and the adapter starts
 * with a null item list.
 */
package ui.order.menu.condiment;

import android.view.ViewGroup;

import app.cart.model.CondimentGroup;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class CondimentGroupAdapter extends ItemAdapter<CondimentGroup> {
    public final CondimentSelectionListener selectionListener;

    public CondimentGroupAdapter(CondimentSelectionListener condimentSelectionListener) {
        super(null);
        this.selectionListener = condimentSelectionListener;
    }

    @Override
    public ItemViewHolder<CondimentGroup> createItemViewHolder(ViewGroup parent, int i) {
        return new OptionalCondimentGroupViewHolder(parent, this.selectionListener);
    }
}
