package app.ui.base;

import app.common.Callback;

/**
 * Forwards each call of handleOnBackPressed() to navigator.onUpdate() and does nothing else.
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final Callback navigator;

    public BackPressCallback(Callback navigator, boolean enabled) {
        super(enabled);
        this.navigator = navigator;
    }

    @Override
    public void handleOnBackPressed() {
        navigator.onUpdate();
    }
}
