/** Stand-in for the shrunk name of androidx.activity.OnBackPressedCallback (androidx.activity): handleOnBackPressed() hands on to a(). */
package w.a;

public abstract class b extends androidx.activity.OnBackPressedCallback {
    public b(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
