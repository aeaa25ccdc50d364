package app.ui.order.orderhistory;

import android.view.View;

/**
 * Click listener for one OrderHistoryViewHolder: a click reports the holder's current adapter
 * position to its itemClickListener as onPageSelected.
 */
public final class OrderItemClickListener implements View.OnClickListener {
  public final OrderHistoryViewHolder owner;

  public OrderItemClickListener(OrderHistoryViewHolder orderHistoryViewHolder) {
    this.owner = orderHistoryViewHolder;
  }

  @Override
  public final void onClick(View it) {
    OrderHistoryViewHolder orderHistoryViewHolder = this.owner;
    // The position is read at click time, not at bind time, so it follows the row if items have
    // since moved.
    orderHistoryViewHolder.itemClickListener.onPageSelected(orderHistoryViewHolder.getAdapterPosition());
  }
}
