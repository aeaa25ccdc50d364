/** Stand-in for the shrunk name of androidx.core.view.ViewCompat (androidx.core): hands on to it. */
package w.h.m;

public final class m {
    private m() {
    }

    public static void P(android.view.View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
