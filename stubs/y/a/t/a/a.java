/** Stand-in for the shrunk name of io.reactivex.android.schedulers.AndroidSchedulers (rxandroid): hands on to it. */
package y.a.t.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {}
    /** mainThread(). */
    public static Scheduler a() { return AndroidSchedulers.mainThread(); }
}
