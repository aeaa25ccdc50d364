/** Stand-in for the shrunk name of androidx.core.app.ActivityCompat (androidx.core): hands on to it. */
package w.h.e;

public final class a {
    private a() {
    }

    public static void m(android.app.Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
