/*
 * Ends the email verification chain: it casts the received value to UserItem and passes it to
 * resultLiveData through k.
 */
package app.verify.email;

import b0.s.a.l;
import b0.s.b.k;

import app.user.model.UserItem;

public final class EmailResultHandler extends k implements l {
   public final EmailVerifyViewModel viewModel;

   @Override
   public Object c(Object it) {
      this.viewModel.resultLiveData.k((UserItem)it);
      return b0.l.a;
   }

   public EmailResultHandler(EmailVerifyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

}
