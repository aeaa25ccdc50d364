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
        request.b(102);
        // interval of 10 seconds
        LocationRequest.c(10000L);
        request.b = 10000L;
        // With no explicit fastest interval yet, it defaults to interval / 6: 10000 / 6.0 cast to
        // 1666 ms. The steps below then replace it with 3000.
        if (!request.d) {
            request.c = (long) (10000L / 6.0);
        }
        // fastest interval of 3 seconds
        LocationRequest.c(3000L);
        request.d = true;
        request.c = 3000L;
        // smallest displacement of 50 meters
        request.g = 50.0F;
        return request;
    }
}
