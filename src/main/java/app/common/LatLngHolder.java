package app.common;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngHolder {
    /**
     * Shared static state that is null until assigned and seen by every caller in the process.
     */
    public static LatLng position;

    /**
     * Istanbul city centre, sent where a lookup needs a location but has no fix of its own.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(41.0082, 28.9784);
}
