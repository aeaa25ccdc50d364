/*
 * Stateless Action shared through INSTANCE whose run method does nothing when invoked.
 */
package app.user.data;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
