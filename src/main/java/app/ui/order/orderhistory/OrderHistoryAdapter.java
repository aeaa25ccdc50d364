/*
 * Adapter for OrderHistoryCondimentInfo rows: whatever view type is asked for, it builds a
 * CondimentViewHolder on the given parent, so it has a single row kind.
 */
package app.ui.order.orderhistory;

import android.view.ViewGroup;

import app.order.model.OrderHistoryCondimentInfo;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class OrderHistoryAdapter extends ItemAdapter<OrderHistoryCondimentInfo> {
  public OrderHistoryAdapter() {
    super(null, 1);
  }

  @Override
  public ItemViewHolder<OrderHistoryCondimentInfo> createItemViewHolder(ViewGroup viewGroup, int i) {
    b0.s.b.j.e(viewGroup, "parent");
    return new CondimentViewHolder(viewGroup);
  }
}
