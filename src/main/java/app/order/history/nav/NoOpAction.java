/*
 * Singleton zero-argument callback whose a() has no side effects and only returns b0.l.a.
 */
package app.order.history.nav;

public final class NoOpAction extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return b0.l.a;
    }
}
