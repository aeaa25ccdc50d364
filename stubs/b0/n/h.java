/** Stand-in for the shrunk name of kotlin.collections.EmptyList (kotlin-stdlib): its INSTANCE, via CollectionsKt.emptyList(). */
package b0.n;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class h {
    private h() {
    }

    public static final List a_5 = CollectionsKt.emptyList();

    public static final List a = a_5;
}
