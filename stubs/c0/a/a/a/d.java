package c0.a.a.a;

/**
 * Stand-in for the shrunk name of net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
 * (keyboardvisibilityevent 3.0.0-RC3): is one; the shrunk override {@code a} is onVisibilityChanged.
 */
public interface d extends net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    void a(boolean visible);

    @Override
    default void onVisibilityChanged(boolean visible) {
        a(visible);
    }
}
