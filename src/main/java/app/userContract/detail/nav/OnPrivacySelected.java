/*
 * Each c call passes the given MiscContentItem to k on the view model's contractTypeLiveData and
 * returns b0.l.a.
 */
package app.userContract.detail.nav;

import miscellaneous.model.MiscContentItem;

public final class OnPrivacySelected extends b0.s.b.k implements b0.s.a.l<MiscContentItem, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(MiscContentItem miscContentItem) {
        b0.s.b.j.e(miscContentItem, "it");
        // The item is handed on as received, since no field of it is read or checked here.
        viewModel.contractTypeLiveData.k(miscContentItem);
        return b0.l.a;
    }

    public OnPrivacySelected(UserContractViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
