/**
 * Stand-in for kotlin.jvm.internal.Lambda under its shrunk package (kotlin-stdlib); like b0.s.b.k it
 * keeps the arity without extending Lambda, because the classes extend it raw beside a
 * parameterized FunctionN (javac refuses the raw Function that Lambda would bring).
 */
package b0.s.b;

public abstract class Lambda<R> implements java.io.Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
