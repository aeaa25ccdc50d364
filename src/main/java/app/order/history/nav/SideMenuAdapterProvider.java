/*
 * Singleton whose a() creates a new SideMenuAdapter on each call; OrderHistoryViewHolder passes
 * INSTANCE to build its lazily created side-menu adapter.
 */
package app.order.history.nav;

public final class SideMenuAdapterProvider extends b0.s.b.k implements b0.s.a.a<SideMenuAdapter> {
    public static final SideMenuAdapterProvider INSTANCE = new SideMenuAdapterProvider();

    public SideMenuAdapterProvider() {
        super(0);
    }

    @Override
    public Object a() {
        return new SideMenuAdapter();
    }
}
