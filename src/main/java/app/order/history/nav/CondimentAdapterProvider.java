/*
 * Singleton whose a() returns a new CondimentAdapter on each call; SideMenuViewHolder passes
 * INSTANCE when it sets up its condiment adapter field.
 */
package app.order.history.nav;

public final class CondimentAdapterProvider extends b0.s.b.k implements b0.s.a.a<CondimentAdapter> {
    public static final CondimentAdapterProvider INSTANCE = new CondimentAdapterProvider();

    public CondimentAdapterProvider() {
        super(0);
    }

    @Override
    public Object a() {
        return new CondimentAdapter();
    }
}
