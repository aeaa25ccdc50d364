/*
 * Function object that logs a Throwable through Timber.e and returns b0.l.a; INSTANCE is a shared
 * ready-made instance.
 */
package app.di;

public final class LogErrorAction extends b0.s.b.i implements b0.s.a.l<Throwable, b0.l> {
  public static final LogErrorAction INSTANCE = new LogErrorAction();

  public LogErrorAction() {
    super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public b0.l c(Throwable throwable) {
    timber.log.Timber.e(throwable);
    return b0.l.a;
  }
}
