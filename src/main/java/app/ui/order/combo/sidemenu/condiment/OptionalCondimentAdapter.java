/*
 * Creates an OptionalCondimentViewHolder for each row and passes every one of them the same
 * CondimentSelectionListener from the constructor. That listener is told when a group's selection
 * limit is reached. ItemAdapter is given a null list.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.ViewGroup;

import app.cart.model.CondimentGroup;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import ui.order.menu.condiment.CondimentSelectionListener;

public final class OptionalCondimentAdapter extends ItemAdapter<CondimentGroup> {

    public final CondimentSelectionListener selectionListener;

    public OptionalCondimentAdapter(CondimentSelectionListener condimentSelectionListener) {
        super(null);
        selectionListener = condimentSelectionListener;
    }

    @Override
    public ItemViewHolder<CondimentGroup> createItemViewHolder(ViewGroup parent, int viewType) {
        return new OptionalCondimentViewHolder(parent, selectionListener);
    }
}
