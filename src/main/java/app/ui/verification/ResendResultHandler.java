/*
 * The callback for the doLogin use case that VerifyUserHandler starts when UserSession has no
 * user. It hands the returned UserItem to resultLiveData, which VerificationFragment observes.
 */
package app.ui.verification;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class ResendResultHandler extends k implements l {
    public final VerificationViewModel viewModel;

    @Override
    public Object c(Object value) {
        UserItem userItem = (UserItem) value;
        j.e(userItem, "it");
        this.viewModel.resultLiveData.k(userItem);
        return b0.l.a;
    }

    public ResendResultHandler(VerificationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
