/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt (kotlin-stdlib; same class as b0.n.e_2): hands on to it. */
package b0.n;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e {
    private e() {
    }

    public static <T> T j(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
}
