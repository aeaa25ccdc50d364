package app.ui.base;

import app.common.Callback;

/**
 * Forwards each call of a() to navigator.onUpdate() and does nothing else.
 */
public final class BackPressCallback extends w.a.b {
    public final Callback navigator;

    public BackPressCallback(Callback navigator, boolean enabled) {
        super(enabled);
        this.navigator = navigator;
    }

    @Override
    public void a() {
        navigator.onUpdate();
    }
}
