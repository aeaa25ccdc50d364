/*
 * Zero-argument callback that reports the host's view holder row to its item listener as changed.
 * It reads getAdapterPosition when invoked, not when the lambda is created.
 */
package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ItemHost host;

    public ActionLambda(ItemHost itemHost) {
        super(0);
        this.host = itemHost;
    }

    @Override
    public Unit invoke() {
        BasketItemViewHolder viewHolder = host.this$0;
        viewHolder.itemClickListener.onItemChanged(viewHolder.getAdapterPosition());
        return Unit.INSTANCE;
    }
}
