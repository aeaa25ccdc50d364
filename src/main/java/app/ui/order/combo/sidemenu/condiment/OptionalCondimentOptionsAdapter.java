/*
 * Lists one optional group's condiment options. Every CondimentOptionViewHolder it creates shares
 * a single onSelectionChange callback. That callback decides whether a newly checked option may
 * stay checked.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.ViewGroup;

import app.cart.model.ParcelableProduct;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class OptionalCondimentOptionsAdapter extends ItemAdapter<ParcelableProduct> {

    public final b0.s.a.l<ParcelableProduct, Boolean> onSelectionChange;

    public OptionalCondimentOptionsAdapter(List<ParcelableProduct> condimentOptions, b0.s.a.l<? super ParcelableProduct, Boolean> onCondimentSelectionChange) {
        super(condimentOptions);
        b0.s.b.j.e(onCondimentSelectionChange, "onCondimentSelectionChange");
        // The cast narrows the wildcard type to the exact type stored. The value is passed
        // unchanged to each holder.
        this.onSelectionChange = (b0.s.a.l<ParcelableProduct, Boolean>) onCondimentSelectionChange;
    }

    @Override
    public ItemViewHolder<ParcelableProduct> createItemViewHolder(ViewGroup parent, int viewType) {
        return new CondimentOptionViewHolder(parent, onSelectionChange);
    }
}
