package unnamed;

import android.view.View;

import app.order.basket.OrderHistoryItem;
import app.store.hours.Store;
import app.ui.order.orderhistory.OrderHistoryViewHolder;

/**
 * The three taps of an order history row, told apart by the first argument: 0 the route icon
 * (the store's location), 1 the call button (the store's phone), 2 the contracts button. Each goes
 * to the holder's listener.
 */
public final class OrderHistoryActionListener implements View.OnClickListener {
    public final int action;
    public final OrderHistoryViewHolder holder;
    public final OrderHistoryItem item;

    public OrderHistoryActionListener(int action, OrderHistoryViewHolder holder, OrderHistoryItem item) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Store store = item.getStore();
        if (action == 0) {
            holder.itemClickListener.onLocationSelected(store != null ? store.location : null);
        } else if (action == 1) {
            holder.itemClickListener.onCodeSelected(store != null ? store.phoneNumber : null);
        } else {
            holder.itemClickListener.onContractsLoaded(item.getOrderContracts());
        }
    }
}
