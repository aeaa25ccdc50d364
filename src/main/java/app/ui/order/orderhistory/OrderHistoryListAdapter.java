/*
 * Load-more adapter starting from an empty ArrayList whose rows are OrderHistoryViewHolder
 * instances sharing one itemClickListener. That listener has to be set before any holder is made.
 */
package app.ui.order.orderhistory;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.tip.scroll.ItemViewHolder;
import app.tip.scroll.LoadMoreAdapter;

public final class OrderHistoryListAdapter extends LoadMoreAdapter {
  public OrderHistoryCallbacks itemClickListener;

  public OrderHistoryListAdapter() {
    super(new ArrayList());
  }

  @Override
  public ItemViewHolder<Object> createItemViewHolder(ViewGroup viewGroup, int i) {
    b0.s.b.j.e(viewGroup, "parent");
    OrderHistoryCallbacks orderHistoryCallbacks = this.itemClickListener;
    if (orderHistoryCallbacks != null) {
      return (ItemViewHolder<Object>) (ItemViewHolder) new OrderHistoryViewHolder(viewGroup, orderHistoryCallbacks);
    }
    // Reached only when itemClickListener was never set: b0.s.b.j.l is called with the field's
    // name, then throw null raises a NullPointerException.
    b0.s.b.j.l("itemClickListener");
    throw null;
  }
}
