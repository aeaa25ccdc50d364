/** Stand-in for the shrunk name of io.reactivex.Flowable (rxjava), used only statically: hands on to it. */
package y.a;

import io.reactivex.Flowable;
import java.util.concurrent.TimeUnit;

public final class d {
    private d() {}
    /** timer(long, TimeUnit). */
    public static Flowable<Long> m(long delay, TimeUnit unit) { return Flowable.timer(delay, unit); }
}
