/*
 * RxJava Consumer that forwards each accepted value to the wrapped callback's c method.
 */
package app.di;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final b0.s.a.l callback;

  public ErrorConsumer(b0.s.a.l callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    b0.s.b.j.d(this.callback.c(obj), "invoke(...)");
  }
}
