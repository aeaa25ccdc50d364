package app.ui.order.basket;

/**
 * Holds the basket row whose change ActionLambda forwards.
 */
public final class ItemHost {
    public final BasketItemViewHolder this$0;

    public ItemHost(BasketItemViewHolder holder) {
        this.this$0 = holder;
    }
}
