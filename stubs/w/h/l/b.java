/** Stand-in for the shrunk name of androidx.core.util.Pair (androidx.core): a Pair under the short name. */
package w.h.l;

public class b<F, S> extends androidx.core.util.Pair<F, S> {
    public b(F first, S second) {
        super(first, second);
    }
}
