/** Stand-in for the shrunk name of io.reactivex.internal.functions.ObjectHelper (rxjava): hands on to it. */
package y.a.x.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    private b() {}
    /** requireNonNull(Object, String). */
    public static <T> T b(T object, String message) { return ObjectHelper.requireNonNull(object, message); }
}
