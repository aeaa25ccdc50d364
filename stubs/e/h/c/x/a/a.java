package e.h.c.x.a;

/**
 * Stand-in for the shrunk name of com.google.zxing.integration.android.IntentIntegrator
 * (zxing-android-embedded 4.1.0): is one; {@code a()} is createScanIntent().
 */
public class a extends com.google.zxing.integration.android.IntentIntegrator {
    public a(android.app.Activity activity) {
        super(activity);
    }

    /** createScanIntent(). */
    public android.content.Intent a() {
        return createScanIntent();
    }
}
