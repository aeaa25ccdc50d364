/*
 * Once its LocationTracker's task succeeds, starts location updates on that tracker's client,
 * using the tracker's request and callback and delivering results on the calling thread's Looper.
 */
package app.common;

import android.os.Looper;

public final class LocationSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final LocationTracker owner;

    @Override
    public void onSuccess(Object o) {
        LocationTracker owner = this.owner;
        owner.getLocationClient().requestLocationUpdates(owner.getLocationRequest(), owner.getLocationCallback(), Looper.myLooper());
    }

    public LocationSuccessListener(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }
}
