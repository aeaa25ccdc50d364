/*
 * A view model that holds the use cases used after code verification and the resultLiveData that
 * VerificationFragment observes. verifyUser checks the code. getUser is run when UserSession
 * already has a user, and doLogin is run when it has none. The fourth dependency goes only to the
 * superclass.
 */
package app.ui.verification;

import b0.s.b.j;

import app.account.usecase.DeleteAccount;
import app.account.usecase.GetSettings;
import app.account.usecase.RegisterAccount;
import app.account.usecase.VerifyCodeUseCase;
import app.user.model.UserItem;

import w.o.t_2;

public final class VerificationViewModel extends app.auth.nav.verify.VerificationViewModel {
    public final VerifyCodeUseCase verifyUser;
    public final GetSettings getUser;
    public final RegisterAccount doLogin;
    /**
     * Created empty here and written by both VerifyResultHandler and ResendResultHandler, so
     * either route reaches the same observer.
     */
    public final t_2<UserItem> resultLiveData;

    public VerificationViewModel(VerifyCodeUseCase verifyUser, GetSettings getUser, RegisterAccount doLogin, DeleteAccount resendVerificationToken) {
        super(resendVerificationToken);
        j.e(verifyUser, "verifyUser");
        j.e(getUser, "getUser");
        j.e(doLogin, "doLogin");
        j.e(resendVerificationToken, "resendVerificationToken");

        this.verifyUser = verifyUser;
        this.getUser = getUser;
        this.doLogin = doLogin;
        this.resultLiveData =  new t_2<>();
    }
}
