/*
 * One-argument callback taking kotlin.Unit that hands FALSE to isLoading and then TRUE to
 * showNewCardPrompt, in that order, before returning b0.l.a.
 */
package app.order.payment.args;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class ResetFlagAndSetOtherAction extends k implements l<kotlin.Unit, b0.l> {
  public final TableOrderPaymentViewModel viewModel;

  @Override
  public b0.l c(kotlin.Unit result) {
    j.e(result, "it");
    this.viewModel.isLoading.k(Boolean.FALSE);
    this.viewModel.showNewCardPrompt.k(Boolean.TRUE);
    return b0.l.a;
  }

  public ResetFlagAndSetOtherAction(TableOrderPaymentViewModel tableOrderPaymentViewModel) {
    super(1);
    this.viewModel = tableOrderPaymentViewModel;
  }
}
