/*
 * An ItemAdapter over ExtraInfo items that creates an AllergenViewHolder for every row, whatever
 * the view type, and passes the list straight to the base adapter.
 */
package app.tip;

import android.view.ViewGroup;

import app.cart.model.ExtraInfo;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class PromoAdapter extends ItemAdapter<ExtraInfo> {
    public PromoAdapter(List<ExtraInfo> list) {
        super(list);
    }

    @Override
    public ItemViewHolder<ExtraInfo> createItemViewHolder(ViewGroup viewGroup, int i) {
        b0.s.b.j.e(viewGroup, "parent");
        return new AllergenViewHolder(viewGroup);
    }
}
