package app.common;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds a [CompositeDisposable] that can be cleared at once.
 */
public class DisposableHolder {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * clear() disposes current subscriptions but leaves the container usable for new ones.
     */
    public final void clear() {
        disposables.clear();
    }
}
