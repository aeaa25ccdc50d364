/*
 * Shared stateless INSTANCE; each call to a() builds a new CalorieAdapter over b0.n.h.a.
 */
package app.tip;

public final class CalorieAdapterFactory extends b0.s.b.k implements b0.s.a.a<CalorieAdapter> {
    public static final CalorieAdapterFactory INSTANCE = new CalorieAdapterFactory();

    public CalorieAdapterFactory() {
        super(0);
    }

    @Override
    public CalorieAdapter a() {
        return new CalorieAdapter(b0.n.h.a);
    }
}
