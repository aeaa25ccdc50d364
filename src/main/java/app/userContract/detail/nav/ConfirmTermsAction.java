/*
 * Each c call passes true to k on viewModel.confirmedLiveData and returns b0.l.a.
 */
package app.userContract.detail.nav;

public final class ConfirmTermsAction extends b0.s.b.k implements b0.s.a.l<kotlin.Unit, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(kotlin.Unit unit) {
        b0.s.b.j.e(unit, "it");
        viewModel.confirmedLiveData
                .k(true);
        return b0.l.a;
    }

    public ConfirmTermsAction(UserContractViewModel viewModel) {
        // A null viewModel is stored as given, and c would then throw NullPointerException on its
        // first call.
        super(1);
        this.viewModel = viewModel;
    }
}
