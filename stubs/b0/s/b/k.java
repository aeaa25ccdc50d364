/**
 * Stand-in for the shrunk name of kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of the app's
 * callback classes. It keeps the arity but does not extend Lambda: the classes extend it raw and
 * implement a parameterized function interface, and javac refuses a raw Function (from Lambda)
 * beside a parameterized one. The values meet real code through the b0.s.a.* function interfaces.
 */
package b0.s.b;

public abstract class k implements java.io.Serializable {
    private final int arity;

    public k(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
