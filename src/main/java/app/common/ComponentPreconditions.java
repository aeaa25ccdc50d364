package app.common;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The readable name under which the app's files call the kotlin-stdlib functions that R8 merged
 * into x.a.a.c.a.
 */
public final class ComponentPreconditions {
    private ComponentPreconditions() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return x.a.a.c.a.v(iterable, defaultSize);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return x.a.a.c.a.a0(initializer);
    }

    public static <T> List<T> toList(T[] array) {
        return x.a.a.c.a.H0(array);
    }
}
