/*
 * Adapter for a mixed list in which ComboProduct entries use SideMenuViewHolder and every other
 * entry uses CondimentViewHolder. Both holder types forward clicks to the same onItemClick
 * callback, whatever the position.
 */
package app.ui.order.basket;

import android.view.ViewGroup;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BasketMenuAdapter extends ItemAdapter<Object> {
    public final Function0<Unit> onItemClick;

    public BasketMenuAdapter(Function0<Unit> aVar) {
        super(null, 1);
        this.onItemClick = aVar;
    }

    @Override
    public int getItemViewType(int i) {
        // A position outside the list gives null, which is not a ComboProduct, so it maps to type
        // 1, the condiment holder.
        return CollectionsKt.getOrNull(items, i) instanceof ComboProduct ? 0 : 1;
    }

    @Override
    public ItemViewHolder<Object> createItemViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder<Object> sideMenuViewHolder;
        if (i != 0) {
            sideMenuViewHolder = new CondimentViewHolder(viewGroup, this.onItemClick);
        } else {
            sideMenuViewHolder = new SideMenuViewHolder(viewGroup, this.onItemClick);
        }
        return sideMenuViewHolder;
    }
}
