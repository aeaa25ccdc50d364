/** Stand-in for the shrunk name of kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib): never instantiated, only passed as null. */
package b0.s.b;

public final class f {
    private f() {
    }
}
