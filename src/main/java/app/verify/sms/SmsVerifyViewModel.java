/*
 * Holds what the SMS verification chain shares: the fragment runs verifyUseCase, and the callbacks
 * then run getUserUseCase and put the loaded UserItem into resultLiveData. The third constructor
 * argument goes only to the superclass.
 */
package app.verify.sms;

import app.account.usecase.DeleteAccount;
import app.account.usecase.GetSettings;
import app.account.usecase.VerifyCodeUseCase;
import app.auth.nav.verify.VerificationViewModel;
import app.user.model.UserItem;

public final class SmsVerifyViewModel extends VerificationViewModel {
   public final VerifyCodeUseCase verifyUseCase;
   public final GetSettings getUserUseCase;
   public final w.o.t_2<UserItem> resultLiveData;

   public SmsVerifyViewModel(VerifyCodeUseCase verifyUser, GetSettings getUser, DeleteAccount resendVerificationToken) {
      super(resendVerificationToken);
      this.verifyUseCase = verifyUser;
      this.getUserUseCase = getUser;
      this.resultLiveData = new w.o.t_2<>();
   }


}
