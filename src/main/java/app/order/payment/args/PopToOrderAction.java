/*
 * Zero-argument callback whose body matches PopBackStackAction: it pops the back stack of the
 * NavController that A returns for the fragment.
 */
package app.order.payment.args;

import b0.s.a.a;
import b0.s.b.k;

import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;

public final class PopToOrderAction extends k implements a<b0.l> {
  public final TableOrderPaymentFragment fragment;

  @Override
  public b0.l a() {
    v.a.a.a.a.A(this.fragment).popBackStack();
    return b0.l.a;
  }

  public PopToOrderAction(TableOrderPaymentFragment tableOrderPaymentFragment) {
    super(0);
    this.fragment = tableOrderPaymentFragment;
  }
}
