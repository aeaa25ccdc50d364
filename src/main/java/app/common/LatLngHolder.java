package app.common;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngHolder {
    /**
     * Shared static state that is null until assigned and seen by every caller in the process.
     */
    public static LatLng position;
}
