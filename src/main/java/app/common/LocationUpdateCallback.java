package app.common;

import com.google.android.gms.location.LocationResult;

/**
 * Forwards each result's last location to the owner tracker. A null result passes null, which
 * updateLocation ignores.
 */
public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    public final LocationTracker owner;

    public LocationUpdateCallback(final LocationTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onLocationResult(final LocationResult locationResult) {
        LocationTracker.updateLocation(this.owner, locationResult != null ? locationResult.getLastLocation() : null);
    }
}
