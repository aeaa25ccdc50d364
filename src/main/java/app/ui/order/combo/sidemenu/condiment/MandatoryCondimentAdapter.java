/*
 * Creates a MandatoryCondimentViewHolder for every view type, so each row shows one condiment
 * group. The constructor passes ItemAdapter a null list.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.ViewGroup;

import app.cart.model.CondimentGroup;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class MandatoryCondimentAdapter extends ItemAdapter<CondimentGroup> {
    public MandatoryCondimentAdapter() {
        super(null);
    }

    @Override
    public ItemViewHolder<CondimentGroup> createItemViewHolder(ViewGroup parent, int viewType) {
        return new MandatoryCondimentViewHolder(parent);
    }
}
