package e.h.a.d.c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Stand-in for the shrunk name of com.google.android.gms.common.GoogleApiAvailability
 * (play-services-base): {@code d} is the singleton; its calls go to GoogleApiAvailability.getInstance().
 */
public final class d {
    public static final d d = new d();

    private d() {
    }

    /** isGooglePlayServicesAvailable(Context). */
    public int b(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /** getErrorDialog(Activity, int, int). */
    public Dialog e(Activity activity, int errorCode, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode);
    }
}
