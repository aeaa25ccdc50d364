package e.h.a.d.g;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the shrunk name of com.google.android.gms.location.FusedLocationProviderClient
 * (play-services-location): is one, and hands the shrunk method names on to it.
 */
public class a extends FusedLocationProviderClient {
    public a(Activity activity) {
        super(activity);
    }

    /** requestLocationUpdates(LocationRequest, LocationCallback, Looper). */
    public Task<Void> g(LocationRequest request, LocationCallback callback, Looper looper) {
        return requestLocationUpdates(request, callback, looper);
    }

    /** removeLocationUpdates(LocationCallback). */
    public Task<Void> f(LocationCallback callback) {
        return removeLocationUpdates(callback);
    }

    /** getLastLocation(). */
    public Task<Location> e() {
        return getLastLocation();
    }
}
