package e.h.a.d.g;

/** Stand-in for the shrunk name of com.google.android.gms.location.SettingsClient (play-services-location): is one. */
public class h extends com.google.android.gms.location.SettingsClient {
    public h(android.app.Activity activity) {
        super(activity);
    }
}
