package app.common;

import com.google.android.gms.location.LocationRequest;

/**
 * Supplies the single LocationRequest used for both updates and the settings check.
 */
public final class LocationRequestProvider extends b0.s.b.k implements b0.s.a.a<LocationRequest>
{
    public static final LocationRequestProvider INSTANCE = new LocationRequestProvider();

    public LocationRequestProvider() {
        super(0);
    }

    @Override
    public LocationRequest a() {
        LocationRequest request = new LocationRequest();
        // balanced power accuracy
        request.setPriority(102);
        // interval of 10 seconds
        request.setInterval(10000L);
        // With no explicit fastest interval yet, it defaults to interval / 6: 10000 / 6.0 cast to
        // 1666 ms. The steps below then replace it with 3000.
        // fastest interval of 3 seconds
        request.setFastestInterval(3000L);
        // smallest displacement of 50 meters
        request.setSmallestDisplacement(50.0F);
        return request;
    }
}
