/*
 * Zero-argument callback that hands Boolean.FALSE to the view model's isLoading holder through k
 * and returns b0.l.a. The view model reference is its only state.
 */
package app.order.payment.args;

import b0.s.a.a;
import b0.s.b.k;

public final class ClearFlagAction extends k implements a<b0.l> {
  public final TableOrderPaymentViewModel viewModel;

  @Override
  public b0.l a() {
    this.viewModel.isLoading.k(Boolean.FALSE);
    return b0.l.a;
  }

  public ClearFlagAction(TableOrderPaymentViewModel tableOrderPaymentViewModel) {
    super(0);
    this.viewModel = tableOrderPaymentViewModel;
  }
}
