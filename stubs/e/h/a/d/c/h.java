package e.h.a.d.c;

/** Stand-in for the shrunk name of com.google.android.gms.common.GooglePlayServicesUtilLight (play-services-basement): hands on to it. */
public final class h {
    private h() {
    }

    /** isUserRecoverableError(int). */
    public static boolean e(int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }
}
