/*
 * Callback for a map picker: either a chosen position or a cancellation without one.
 */
package app.common;

import com.google.android.gms.maps.model.LatLng;

public interface MapListener {
    void onCancelled();
    void onLocationPicked(LatLng position);
}
