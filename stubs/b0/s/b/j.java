/** Stand-in for the shrunk name of kotlin.jvm.internal.Intrinsics (kotlin-stdlib): hands on to it. */
package b0.s.b;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    private j() {
    }

    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    public static void l(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void b(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
