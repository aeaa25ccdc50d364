/*
 * Cast target for p()'s result inside OrderHistoryFragmentBase.inject.
 */
package app.ui.order.orderhistory;

import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;

public interface OrderHistoryFragmentInjector {
  void injectFragment(OrderHistoryFragment fragment);
}
