/*
 * Declares how Hilt injects dependencies into OrderContractPagerFragment.
 */
package app.ordercontract.ui;

import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;

public interface PagerFragmentComponent {
  void inject(OrderContractPagerFragment fragment);
}
