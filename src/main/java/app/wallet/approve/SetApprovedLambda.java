/*
 * Callback taking a Unit. It hands TRUE to the view model's approved holder and returns b0.l.a;
 * the Unit is only passed to j.e.
 */
package app.wallet.approve;

import b0.s.b.j;

public final class SetApprovedLambda extends b0.s.b.k implements b0.s.a.l<kotlin.Unit, b0.l> {
    public final PaymentConfirmationViewModel $viewModel;

    public SetApprovedLambda(PaymentConfirmationViewModel paymentConfirmationViewModel) {
        super(1);
        this.$viewModel = paymentConfirmationViewModel;
    }

    @Override
    public b0.l c(kotlin.Unit unit) {
        j.e(unit, "it");
        this.$viewModel.approved.k(Boolean.TRUE);
        return b0.l.a;
    }
}
