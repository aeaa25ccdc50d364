package app.user.data;

import y.a.w.a;

/**
 * Stateless shared action whose run does nothing.
 */
public final class NoOpAction implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // y.a.w.a
    public final void run() {
    }
}
