/*
 * Callback taking an ApiException. It hands TRUE to the view model's cancelled holder and does not
 * read the exception beyond passing it to j.e.
 */
package app.wallet.approve;

import app.error.ApiException;

import b0.s.b.j;

public final class SetCancelledLambda extends b0.s.b.k implements b0.s.a.l<ApiException, b0.l> {
    public final PaymentConfirmationViewModel $viewModel;

    public SetCancelledLambda(PaymentConfirmationViewModel paymentConfirmationViewModel) {
        super(1);
        this.$viewModel = paymentConfirmationViewModel;
    }

    @Override
    public b0.l c(ApiException apiException) {
        j.e(apiException, "it");
        this.$viewModel.cancelled.k(Boolean.TRUE);
        return b0.l.a;
    }
}
