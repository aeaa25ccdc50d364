/** Stand-in for the shrunk name of io.reactivex.schedulers.Schedulers (rxjava): hands on to it. */
package y.a.z;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {}
    /** IO. */
    public static final Scheduler b_3 = Schedulers.io();
    /** COMPUTATION (R8 names the static fields in name order: COMPUTATION, IO, NEW_THREAD ...). */
    public static final Scheduler a_5 = Schedulers.computation();
    /** NEW_THREAD. */
    public static final Scheduler c = Schedulers.newThread();
}
