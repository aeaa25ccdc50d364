/**
 * Stand-in for the shrunk name of kotlin.Unit (kotlin-stdlib) as the return type of the app's own
 * callbacks. kotlin.Unit is final, so it cannot be extended: wherever a value is handed to or taken
 * from real-typed code (Retrofit, Rx, kotlin.jvm.functions with Unit), the lines name kotlin.Unit.
 */
package b0;

public final class l {
    private l() {
    }

    public static final l a = new l();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
