/*
 * Shared callback that casts its argument to kotlin.Unit, does nothing else and returns b0.l.a.
 */
package app.products.search;

public final class NoOpUnitFunction extends b0.s.b.k implements b0.s.a.l {
    public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

    public NoOpUnitFunction() {
        super(1);
    }

    @Override
    public Object c(Object it) {
        b0.s.b.j.e((kotlin.Unit) it, "it");
        return b0.l.a;
    }
}
