/*
 * Forwards the MiscContentItem given to c to k on viewModel.contractTypeLiveData, after b0.s.b.j.e
 * gets it as "it", then returns b0.l.a.
 */
package app.userContract.detail.nav;

import miscellaneous.model.MiscContentItem;

public final class OnTermsSelected extends b0.s.b.k implements b0.s.a.l<MiscContentItem, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(MiscContentItem miscContentItem) {
        b0.s.b.j.e(miscContentItem, "it");
        // Only the item is passed on, and this class keeps no state apart from the view model it
        // was built with.
        viewModel.contractTypeLiveData.k(miscContentItem);
        return b0.l.a;
    }

    public OnTermsSelected(UserContractViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
