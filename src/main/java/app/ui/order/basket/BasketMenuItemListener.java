package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a condiment or side-menu row of a basket item opens that item, like a tap on the item.
 */
public final class BasketMenuItemListener implements Function0<Unit> {
    public final BasketItemViewHolder holder;

    public BasketMenuItemListener(BasketItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        holder.itemClickListener.onItemRemoved(holder.getAdapterPosition());
        return Unit.INSTANCE;
    }
}
