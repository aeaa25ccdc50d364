/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt (kotlin-stdlib): hands on to it. */
package b0.n;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> p(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> T g(List<? extends T> list, int index) { return CollectionsKt.getOrNull(list, index); }

    /** joinToString$default: each bit of mask set means "use the default" for that parameter. */
    public static <T> String i(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T f(List<? extends T> list) { return CollectionsKt.first(list); }

    public static <T> List<T> k(Collection<? extends T> collection, Iterable<? extends T> elements) { return CollectionsKt.plus(collection, elements); }

    public static <T> List<T> m(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static double n(Iterable<Double> iterable) { return CollectionsKt.sumOfDouble(iterable); }

    public static <T> List<T> s(Collection<? extends T> collection) { return CollectionsKt.toMutableList(collection); }

    public static <T> List<T> t(Iterable<? extends T> iterable) { return CollectionsKt.toMutableList(iterable); }

    public static <T, C extends Collection<? super T>> C o(Iterable<? extends T> iterable, C destination) { return CollectionsKt.toCollection(iterable, destination); }
}
