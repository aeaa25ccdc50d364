/*
 * Takes a UserItem instead of a Unit but otherwise matches the confirm actions: the item reaches
 * only b0.s.b.j.e as "it", and c passes true to k on confirmedLiveData.
 */
package app.userContract.detail.nav;

import app.user.model.UserItem;

public final class MarkPaymentConsentLambda extends b0.s.b.k implements b0.s.a.l<UserItem, b0.l> {

    public final UserContractViewModel viewModel;

    @Override
    public b0.l c(UserItem userItem) {
        b0.s.b.j.e(userItem, "it");
        viewModel.confirmedLiveData
                .k(true);
        return b0.l.a;
    }

    public MarkPaymentConsentLambda(UserContractViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
