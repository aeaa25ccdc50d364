/*
 * Does the same single step as the other confirm actions: c hands its Unit to b0.s.b.j.e as "it",
 * passes true to k on viewModel.confirmedLiveData and returns b0.l.a.
 */
package app.userContract.detail.nav;

public final class ConfirmMobilePaymentAction extends b0.s.b.k implements b0.s.a.l<kotlin.Unit, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(kotlin.Unit unit) {
        b0.s.b.j.e(unit, "it");
        viewModel.confirmedLiveData
                .k(true);
        return b0.l.a;
    }

    public ConfirmMobilePaymentAction(UserContractViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
