/*
 * Opens driving directions between two coordinates in the Google Maps app, showing a toast when it
 * cannot be launched.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;

public final class MapsLauncher {

    public static final void openDirections(Activity activity, LatLng from, LatLng to) {
        // A null activity makes the call a no-op.
        if (activity == null) {
            return;
        }
        try {
            // Example: from (1.5, 2.0) gives saddr=1.5,2.0; a null point writes "null,null" for
            // that end.
            String url = "http://maps.google.com/maps?saddr="
                    + String.valueOf(from != null ? Double.valueOf(from.latitude) : null) + ','
                    + String.valueOf(from != null ? Double.valueOf(from.longitude) : null) + "&daddr="
                    + String.valueOf(to != null ? Double.valueOf(to.latitude) : null) + ','
                    + String.valueOf(to != null ? Double.valueOf(to.longitude) : null);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Targets the Maps activity explicitly, so without that app installed, startActivity
            // throws and the catch shows application_not_found.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            activity.startActivity(intent);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            Toast.makeText(activity, R.string.application_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
