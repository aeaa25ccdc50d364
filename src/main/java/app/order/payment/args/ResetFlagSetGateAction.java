/*
 * One-argument callback taking an ApiException that hands FALSE to both isLoading and
 * isPaymentApproved. The exception's contents are not read.
 */
package app.order.payment.args;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.error.ApiException;

public final class ResetFlagSetGateAction extends k implements l<ApiException, b0.l> {
  public final TableOrderPaymentViewModel viewModel;

  @Override
  public b0.l c(ApiException apiException) {
    j.e(apiException, "it");
    this.viewModel.isLoading.k(Boolean.FALSE);
    this.viewModel.isPaymentApproved.k(Boolean.FALSE);
    return b0.l.a;
  }

  public ResetFlagSetGateAction(TableOrderPaymentViewModel tableOrderPaymentViewModel) {
    super(1);
    this.viewModel = tableOrderPaymentViewModel;
  }
}
