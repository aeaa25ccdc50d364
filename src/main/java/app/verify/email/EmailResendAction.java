/*
 * Runs as the callback that EmailVerifyFragment.submitCode passes to the verify call. It starts
 * the view model's getUserUseCase, and an EmailResultHandler receives that use case's output so
 * the loaded user ends up in resultLiveData.
 */
package app.verify.email;

import b0.s.a.l;
import b0.s.b.k;

import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;
import app.user.model.UserItem;

public final class EmailResendAction extends k implements l {
   public final EmailVerifyViewModel viewModel;

   // Reloads the user once the code is verified and publishes the result.
   @Override
   public Object c(Object it) {
      EmailVerifyViewModel viewModel = this.viewModel;
      BaseUseCase.execute$default(viewModel.getUserUseCase, BaseViewModel.createCallback$default(viewModel, false, null, null, null, new EmailResultHandler(viewModel), 15, null), null, 2, null);
      return b0.l.a;
   }

   public EmailResendAction(EmailVerifyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

}
