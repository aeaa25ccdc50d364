/*
 * Zero-argument callback that passes the CongratulationsDialog, the key FORCE_OPEN_ORDER_HISTORY
 * and Boolean.TRUE to O0, then returns b0.l.a.
 */
package app.order.payment.args;

import b0.s.a.a;
import b0.s.b.k;

import app.dialog.CongratulationsDialog;

public final class SetForceOpenOrderHistory extends k implements a<b0.l> {
  public final CongratulationsDialog fragment;

  @Override
  public b0.l a() {
    e.h.a.e.i0.h.O0(this.fragment, "FORCE_OPEN_ORDER_HISTORY", Boolean.TRUE);
    return b0.l.a;
  }

  public SetForceOpenOrderHistory(CongratulationsDialog congratulationsDialog) {
    super(0);
    this.fragment = congratulationsDialog;
  }
}
