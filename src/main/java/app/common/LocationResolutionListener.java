/*
 * Handles a failed location-settings check from Google Play services by sending the user to fix
 * it. A resolvable failure launches the resolution's intent sender with request code 200. An
 * unavailable-settings failure, or a resolution that cannot be sent, opens the system location
 * settings with request code 201, so the host activity can tell the two paths apart in its result
 * callback.
 */
package app.common;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationResolutionListener implements OnFailureListener {
    public final LocationTracker host;

    @Override
    public final void onFailure(Exception exception) {
        // Exceptions other than ApiException, and any other status codes, are ignored.
        if (exception instanceof ApiException) {
            int i = ((ApiException) exception).getStatusCode();
            // 6: resolution required, 8502: settings change unavailable
            if (i != 6) {
                if (i == 8502) {
                    this.host.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 201);
                }
            } else {
                try {
                    ResolvableApiException resolvableException = (ResolvableApiException) exception;
                    PendingIntent resolution = resolvableException.getResolution();
                    // With no resolution to launch, the failure is dropped quietly.
                    if (resolution == null) {
                        return;
                    }
                    this.host.activity.startIntentSenderForResult(resolution.getIntentSender(), 200, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException unused) {
                    this.host.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 201);
                }
            }
        }
    }

    public LocationResolutionListener(LocationTracker host) {
        this.host = host;
    }
}
