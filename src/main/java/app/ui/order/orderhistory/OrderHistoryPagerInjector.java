/*
 * Cast target for p()'s result inside OrderHistoryPagerFragmentBase.inject.
 */
package app.ui.order.orderhistory;

import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryPagerFragment;

public interface OrderHistoryPagerInjector {
  void injectPagerFragment(OrderHistoryPagerFragment fragment);
}
