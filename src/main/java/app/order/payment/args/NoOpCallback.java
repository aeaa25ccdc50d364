/*
 * Shared stateless one-argument callback taking kotlin.Unit that only runs j.e on its argument and
 * returns b0.l.a. The view model passes INSTANCE to createCallback.
 */
package app.order.payment.args;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class NoOpCallback extends k implements l<kotlin.Unit, b0.l> {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public b0.l c(kotlin.Unit result) {
    j.e(result, "it");
    return b0.l.a;
  }

  public NoOpCallback() {
    super(1);
  }
}
