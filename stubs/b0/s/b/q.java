/** Stand-in for the shrunk name of kotlin.jvm.internal.Reflection (kotlin-stdlib): hands on to it. */
package b0.s.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class q {
    private q() {
    }

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
