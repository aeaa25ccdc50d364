/*
 * The callback for the getUser use case that VerifyUserHandler runs when UserSession has a user.
 * It hands the loaded UserItem to resultLiveData, which drives VerificationFragment's result
 * dialog.
 */
package app.ui.verification;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class VerifyResultHandler extends k implements l {
    public final VerificationViewModel viewModel;

    @Override
    public Object c(Object value) {
        UserItem userItem = (UserItem) value;
        j.e(userItem, "it");
        this.viewModel.resultLiveData.k(userItem);
        return b0.l.a;
    }

    public VerifyResultHandler(VerificationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
