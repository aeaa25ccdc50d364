/*
 * Dismisses the SMS verification fragment when invoked through a, and serves as the result
 * dialog's OK action.
 */
package app.verify.sms;

import b0.l;
import b0.s.b.k;

public final class CloseDialogAction extends k implements b0.s.a.a<l> {
   public final SmsVerifyFragment fragment;

   @Override
   public Object a() {
      this.fragment.dismiss();
      return l.a;
   }

   public CloseDialogAction(SmsVerifyFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
