/*
 * Singleton whose a() builds a fresh CondimentAdapter on each call; OrderHistoryViewHolder passes
 * INSTANCE when it sets up its condiment adapter field.
 */
package app.order.history.nav;

public final class CondimentAdapterFactory extends b0.s.b.k implements b0.s.a.a<CondimentAdapter> {
    public static final CondimentAdapterFactory INSTANCE = new CondimentAdapterFactory();

    public CondimentAdapterFactory() {
        super(0);
    }

    @Override
    public Object a() {
        return new CondimentAdapter();
    }
}
