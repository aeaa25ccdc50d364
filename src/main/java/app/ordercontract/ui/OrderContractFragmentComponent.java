/*
 * Declares how Hilt injects dependencies into OrderContractFragment.
 */
package app.ordercontract.ui;

public interface OrderContractFragmentComponent {
  void inject(OrderContractFragment fragment);
}
