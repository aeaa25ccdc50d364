package e.h.a.d.g;

/** Stand-in for the shrunk name of com.google.android.gms.location.LocationCallback (play-services-location): is one. */
public class b extends com.google.android.gms.location.LocationCallback {
}
