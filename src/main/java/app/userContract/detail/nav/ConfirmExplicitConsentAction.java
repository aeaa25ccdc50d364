/*
 * Each call to c hands its Unit to b0.s.b.j.e under the name "it", then passes true to k on the
 * view model's confirmedLiveData and returns b0.l.a.
 */
package app.userContract.detail.nav;

public final class ConfirmExplicitConsentAction extends b0.s.b.k implements b0.s.a.l<kotlin.Unit, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(kotlin.Unit unit) {
        b0.s.b.j.e(unit, "it");
        viewModel.confirmedLiveData
                .k(true);
        return b0.l.a;
    }

    public ConfirmExplicitConsentAction(UserContractViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
