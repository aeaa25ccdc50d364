/*
 * Callback taking a Unit. It hands TRUE to invalidPaymentId, the same holder that
 * ApprovePaymentLambda sets directly for an empty payment id.
 */
package app.wallet.approve;

import b0.s.b.j;

public final class SetInvalidIdLambda extends b0.s.b.k implements b0.s.a.l<kotlin.Unit, b0.l> {
    public final PaymentConfirmationViewModel $viewModel;

    public SetInvalidIdLambda(PaymentConfirmationViewModel paymentConfirmationViewModel) {
        super(1);
        this.$viewModel = paymentConfirmationViewModel;
    }

    @Override
    public b0.l c(kotlin.Unit unit) {
        j.e(unit, "it");
        this.$viewModel.invalidPaymentId.k(Boolean.TRUE);
        return b0.l.a;
    }
}
