/*
 * Ends the SMS verification chain: it casts the received value to UserItem and passes it to
 * resultLiveData through k.
 */
package app.verify.sms;

import b0.s.a.l;
import b0.s.b.k;

import app.user.model.UserItem;

public final class SmsResultHandler extends k implements l {
   public final SmsVerifyViewModel viewModel;

   @Override
   public Object c(Object it) {
      this.viewModel.resultLiveData.k((UserItem)it);
      return b0.l.a;
   }

   public SmsResultHandler(SmsVerifyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

}
