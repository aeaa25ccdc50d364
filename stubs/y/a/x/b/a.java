/** Stand-in for the shrunk name of io.reactivex.internal.functions.Functions (rxjava): hands on to it. */
package y.a.x.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a {
    private a() {}
    /** ON_ERROR_MISSING. */
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;
    /** EMPTY_ACTION. */
    public static final Action b = Functions.EMPTY_ACTION;
    /** EMPTY_CONSUMER (emptyConsumer()). */
    public static final Consumer<Object> c = Functions.emptyConsumer();
}
