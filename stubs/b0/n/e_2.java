/**
 * Stand-in for the shrunk name of kotlin.collections.CollectionsKt (kotlin-stdlib): hands on to it.
 * Only toList (called from Kotlin sources too, which can't name the facade class) and
 * joinToString$default (which Java can't call by its real name) are left.
 */
package b0.n;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> p(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    /** joinToString$default: each bit of mask set means "use the default" for that parameter. */
    public static <T> String i(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
