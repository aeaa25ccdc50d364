/** Stand-in for the shrunk name of kotlin.collections.EmptyMap (kotlin-stdlib): its INSTANCE, via MapsKt.emptyMap(). */
package b0.n;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings("rawtypes")
public final class i {
    private i() {
    }

    public static final Map a = MapsKt.emptyMap();
}
