/*
 * Lists combo side groups, each bound by a new ComboSideGroupViewHolder built from the parent view
 * group; the view type argument is ignored.
 */
package app.ui.combo.label;

import android.view.ViewGroup;

import b0.s.b.j;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

public final class ComboSideGroupAdapter extends ItemAdapter<ComboSideGroup> {
    public ComboSideGroupAdapter() {
        super(null);
    }

    @Override
    public ItemViewHolder<ComboSideGroup> createItemViewHolder(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        return new ComboSideGroupViewHolder(viewGroup);
    }
}
