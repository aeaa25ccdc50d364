/*
 * Handles a successful code check started by VerificationFragment.submitCode. If
 * UserSession.hasUser() is true, it runs getUser with VerifyResultHandler and ignores the result
 * of the check. Otherwise it runs doLogin with RegisterParams, built from the verified phone
 * number in the result and the string given at construction, and uses ResendResultHandler. Each of
 * those callbacks hands its UserItem to resultLiveData.
 */
package app.ui.verification;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.account.usecase.RegisterAccount;
import app.common.UserSession;
import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;
import app.user.model.UserItem;

public final class VerifyUserHandler extends k implements l {
    public final VerificationViewModel viewModel;
    /**
     * Set by submitCode from VerificationFragment.password and sent as the third RegisterParams
     * argument.
     */
    public final String phoneNumber;

    @Override
    public Object c(Object value) {
        UserItem it = (UserItem) value;
        j.e(it, "it");
        UserSession session = UserSession.INSTANCE;
        if (UserSession.hasUser()) {
            VerificationViewModel viewModel = this.viewModel;
            BaseUseCase.executeDefault(viewModel.getUser, BaseViewModel.createCallback(viewModel, false, null, null, null, new VerifyResultHandler(viewModel), 15, null), null, 2, null);
        } else {
            VerificationViewModel viewModel = this.viewModel;
            String verifiedPhoneNumber = it.verifiedPhoneNumber;
            j.c(verifiedPhoneNumber);
            String phoneNumber = this.phoneNumber;
            j.c(phoneNumber);
            viewModel.doLogin.execute(BaseViewModel.createCallback(viewModel, false, null, null, null, new ResendResultHandler(viewModel), 15, null), new RegisterAccount.RegisterParams(null, verifiedPhoneNumber, phoneNumber, 1));
        }
        return b0.l.a;
    }

    public VerifyUserHandler(VerificationViewModel viewModel, String phoneNumber) {
        super(1);
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }
}
