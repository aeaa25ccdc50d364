/**
 * Stand-in for the shrunk name of kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), the
 * base of a function-reference class (LogErrorAction = Timber::e). It keeps the reference's data but
 * does not extend FunctionReferenceImpl: that brings Function<Object>, which javac refuses beside
 * the Function1<Throwable, b0.l> the class implements. Its value meets real code as a Function1.
 */
package b0.s.b;

public abstract class i implements java.io.Serializable {
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    public i(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }
}
