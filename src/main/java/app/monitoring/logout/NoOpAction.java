/*
 * A shared single-argument callback: it accepts a Unit, checks it with j.e and returns b0.l.a,
 * with no other effect.
 */
package app.monitoring.logout;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class NoOpAction extends k implements l<kotlin.Unit, b0.l> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override public b0.l c(kotlin.Unit it) {
        j.e(it, "it");
        return b0.l.a;
    }
}
