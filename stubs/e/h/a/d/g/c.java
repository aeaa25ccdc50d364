package e.h.a.d.g;

import android.app.Activity;

/**
 * Stand-in for the shrunk name of com.google.android.gms.location.LocationServices
 * (play-services-location): builds the clients as getFusedLocationProviderClient(Activity) and
 * getSettingsClient(Activity) do.
 */
public final class c {
    private c() {
    }

    /** getFusedLocationProviderClient(Activity). */
    public static com.google.android.gms.location.FusedLocationProviderClient a(Activity activity) {
        return new com.google.android.gms.location.FusedLocationProviderClient(activity);
    }

    /** getSettingsClient(Activity). */
    public static com.google.android.gms.location.SettingsClient b(Activity activity) {
        return new com.google.android.gms.location.SettingsClient(activity);
    }
}
