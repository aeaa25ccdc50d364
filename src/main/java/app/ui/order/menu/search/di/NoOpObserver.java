/*
 * Shared stateless callback that takes its Unit argument and does nothing else. The single
 * INSTANCE can be reused wherever no reaction is needed.
 */
package app.ui.order.menu.search.di;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class NoOpObserver extends k implements l {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    public NoOpObserver() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        j.e((kotlin.Unit) obj, "it");
        return b0.l.a;
    }
}
