/** Stand-in for the shrunk name of io.reactivex.internal.operators.completable.CompletableEmpty (rxjava): hands on to it. */
package y.a.x.e.a;

import io.reactivex.Completable;

public final class c {
    private c() {}
    /** INSTANCE (= Completable.complete()). */
    public static final Completable a = Completable.complete();
}
