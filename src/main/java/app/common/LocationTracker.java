/*
 * Follows the device position for weakly held MapListener objects and shares the latest fix
 * through the static LatLngHolder.position. The first addListener of a session checks Play
 * services, subscribes to SharedDataBus for activity results and asks for the location permission;
 * on grant PermissionResultHandler connects the api client, and onConnected publishes the last
 * known location or runs checkLocationSettings. Activity results with request code 200 or 201 and
 * an OK result start periodic updates, which LocationUpdateCallback feeds to updateLocation.
 * Connection failure, suspension and refused permission cancel live listeners, and removeListener
 * ends the session once none remain.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint({ "MissingPermission" })
public final class LocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // Each kotlin.Lazy field holds the value made by one factory class set up in the constructor;
    // the getters below cast its getValue() result to the real type.
    public final kotlin.Lazy apiClient$delegate;
    public final kotlin.Lazy locationClient$delegate;
    public final kotlin.Lazy locationProvider$delegate;
    public final kotlin.Lazy locationRequest$delegate;
    public final PermissionManager permissionManager;
    // Activity-result subscription made at each session start in addListener; removeListener
    // disposes it when the last live listener goes, and it is null until the first session.
    public io.reactivex.disposables.Disposable job;
    public final kotlin.Lazy locationCallback$delegate;
    // Weak references let a listener be collected without being removed; a cleared entry stays in
    // the set and the loops skip it because get() returns null. WeakReference keeps identity
    // equality, so adding one listener twice stores two entries, and removeListener drops both.
    public final HashSet<WeakReference<MapListener>> listeners;
    public final Activity activity;
    // Set by the first addListener of a session and cleared only at teardown in removeListener, so
    // start-up runs once per session.
    public final AtomicBoolean requesting;

    public final com.google.android.gms.location.FusedLocationProviderClient getLocationClient() {
        return (com.google.android.gms.location.FusedLocationProviderClient)this.locationClient$delegate.getValue();
    }

    public final LocationRequest getLocationRequest() {
        return (LocationRequest)this.locationRequest$delegate.getValue();
    }

    public final GoogleApiClient getApiClient() {
        return (GoogleApiClient)this.apiClient$delegate.getValue();
    }

    public final com.google.android.gms.location.LocationCallback getLocationCallback() {
        return (com.google.android.gms.location.LocationCallback)this.locationCallback$delegate.getValue();
    }

    public final void addListener(MapListener mapListener) {
        this.listeners.add(new WeakReference<MapListener>(mapListener));
        // A listener that joins a running session receives the last shared position at once,
        // before any new fix arrives.
        final LatLng position = LatLngHolder.position;
        if (position != null) {
            mapListener.onLocationPicked(position);
        }
        // Only the first addListener since the last teardown gets past this check; later ones just
        // register and wait for fixes.
        if (!this.requesting.get()) {
            this.requesting.set(true);
            // Clearing the shared position makes the first fix of the new session differ from it,
            // so updateLocation passes it on to listeners.
            LatLngHolder.position = null;
            final com.google.android.gms.common.GoogleApiAvailability instance = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            final int status = instance.isGooglePlayServicesAvailable(this.activity);
            boolean available = false;
            // A status of 0 (ConnectionResult.SUCCESS) marks Play services as usable; any other
            // status leaves available false and shows the error dialog only when the problem is
            // user-recoverable.
            if (status != 0) {
                if (com.google.android.gms.common.GooglePlayServicesUtilLight.isUserRecoverableError(status)) {
                    // 202 is the request code of the Play services error dialog
                    instance.getErrorDialog(this.activity, status, 202).show();
                }
            } else {
                available = true;
            }
            // Handles activity results from SharedDataBus. Request code 200 or 201 with result -1
            // (Activity.RESULT_OK) starts periodic updates on the looper of the calling thread;
            // 202 with -1 follows the Play services error dialog and asks for the permission;
            // every other pair is ignored.
            final class ActivityResultObserver extends b0.s.b.k implements b0.s.a.l<SharedData, b0.l> {
                ActivityResultObserver() {
                    super(1);
                }

                @Override
                public b0.l c(final SharedData result) {
                    final LocationTracker tracker = LocationTracker.this;
                    final int requestCode = result.requestCode;
                    final int resultCode = result.resultCode;
                    // E.g. (201, -1) fails this test and requests updates; (202, -1) passes it and
                    // reaches the permission branch; (200, 0) passes it and matches nothing.
                    if (requestCode != 200 && requestCode != 201 || resultCode != -1) {
                        if (requestCode == 202 && resultCode == -1) {
                            tracker.permissionManager.requestPermission(PermissionType.LOCATION_PERMISSION, new PermissionResultHandler(tracker));
                        }
                    } else {
                        tracker.getLocationClient().requestLocationUpdates(tracker.getLocationRequest(), tracker.getLocationCallback(), Looper.myLooper());
                    }
                    return b0.l.a;
                }
            }
            // The subscription is made even when Play services is missing, so the dialog's result
            // can still arrive; it lasts until removeListener disposes job.
            this.job = SharedDataBus.subscribe$default(SharedDataBus.INSTANCE, null, null, new ActivityResultObserver(), 3);
            // Without Play services the permission is asked for only when the error dialog
            // returns OK (request code 202). Later addListener calls skip start-up until
            // removeListener resets the flag.
            if (!available) {
                return;
            }
            // With Play services present the permission is asked at once; PermissionResultHandler
            // then connects the api client or cancels listeners.
            this.permissionManager.requestPermission(PermissionType.LOCATION_PERMISSION, new PermissionResultHandler(this));
        }
    }

    // Calls onCancelled on each listener still reachable; cleared references are skipped but left
    // in the set.
    public final void notifyListeners() {
        final Iterator<WeakReference<MapListener>> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final MapListener mapListener = iterator.next().get();
            if (mapListener == null) {
                continue;
            }
            mapListener.onCancelled();
        }
    }

    // Removes every entry whose referent matches value under j.a, then ends the session if no live
    // listener is left; dead references count as gone.
    public final void removeListener(final MapListener value) {
        final Collection collection = this.listeners;
        final Collection toRemove = new ArrayList();
        for (final Object next : collection) {
            if (b0.s.b.j.a(((WeakReference)next).get(), (Object)value)) {
                toRemove.add(next);
            }
        }
        this.listeners.removeAll(toRemove);
        final HashSet<WeakReference<MapListener>> listeners = this.listeners;
        final boolean isCollection = listeners instanceof Collection;
        // true when no listener is still alive
        boolean allCleared = true;
        // The labeled block leaves allCleared true when the set is empty or every reference is
        // cleared, and sets it false on the first live referent. E.g. entries [cleared, live] give
        // false, [cleared] gives true.
        check: {
            if (!isCollection || !listeners.isEmpty()) {
                final Iterator<WeakReference<MapListener>> iterator = listeners.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break check;
                    }
                } while (iterator.next().get() == null);
                allCleared = false;
            }
        }
        // Undoes what addListener and the clients started and resets requesting, so the next
        // addListener runs the full start-up again. job is still null when no session was ever
        // started.
        if (allCleared) {
            final io.reactivex.disposables.Disposable job = this.job;
            if (job != null) {
                job.dispose();
            }
            final boolean active = false;
            LatLngHolder.position = null;
            // Updates are removed through the same callback object requestLocationUpdates
            // received, since the kotlin.Lazy getter hands back one instance; the api client is
            // disconnected only if it is connected.
            this.getLocationClient().removeLocationUpdates(this.getLocationCallback());
            if (this.getApiClient().isConnected()) {
                this.getApiClient().disconnect();
            }
            this.requesting.set(active);
        }
    }
    
    // Stores the activity and permission manager, starts with an empty listener set and requesting
    // false, and ties each kotlin.Lazy field to its factory.
    public LocationTracker(final Activity activity, final PermissionManager permissionManager) {
        b0.s.b.j.e(activity, "activity");
        b0.s.b.j.e(permissionManager, "permissionManager");
        this.activity = activity;
        this.permissionManager = permissionManager;
        this.requesting = new AtomicBoolean(false);
        this.listeners = new HashSet<WeakReference<MapListener>>();
        // Builds the API client for the location services with this tracker as its listener
        final class ApiClientFactory extends b0.s.b.k implements b0.s.a.a<GoogleApiClient> {
            ApiClientFactory() {
                super(0);
            }

            @Override
            public GoogleApiClient a() {
                Context context = LocationTracker.this.activity;
                LocationTracker connectionListener = LocationTracker.this;
                // The tracker goes into both listener lists, which is how its callbacks get called on
                // it.
                LocationTracker failedListener = LocationTracker.this;
                return new GoogleApiClient.Builder(context).addConnectionCallbacks(connectionListener)
                        .addOnConnectionFailedListener(failedListener).addApi(LocationServices.API).build();
            }
        }
        this.apiClient$delegate = x.a.a.c.a.a0(new ApiClientFactory());
        this.locationRequest$delegate = x.a.a.c.a.a0(LocationRequestProvider.INSTANCE);
        final class LocationClientFactory extends b0.s.b.k implements b0.s.a.a<com.google.android.gms.location.FusedLocationProviderClient> {
            LocationClientFactory() {
                super(0);
            }

            @Override
            public com.google.android.gms.location.FusedLocationProviderClient a() {
                return e.h.a.d.g.c.a(LocationTracker.this.activity);
            }
        }
        this.locationClient$delegate = x.a.a.c.a.a0(new LocationClientFactory());
        final class SettingsClientFactory extends b0.s.b.k implements b0.s.a.a<com.google.android.gms.location.SettingsClient> {
            SettingsClientFactory() {
                super(0);
            }

            @Override
            public com.google.android.gms.location.SettingsClient a() {
                return e.h.a.d.g.c.b(LocationTracker.this.activity);
            }
        }
        this.locationProvider$delegate = x.a.a.c.a.a0(new SettingsClientFactory());
        final class LocationCallbackFactory extends b0.s.b.k implements b0.s.a.a<LocationUpdateCallback> {
            LocationCallbackFactory() {
                super(0);
            }

            @Override
            public LocationUpdateCallback a() {
                return new LocationUpdateCallback(LocationTracker.this);
            }
        }
        this.locationCallback$delegate = x.a.a.c.a.a0(new LocationCallbackFactory());
    }

    // The failed and suspended callbacks both end by calling onCancelled on every live listener.
    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        b0.s.b.j.e(connectionResult, "connectionResult");
        this.notifyListeners();
    }

    @Override
    public void onConnectionSuspended(final int cause) {
        this.notifyListeners();
    }

    // Runs once the api client connects. A non-null last location is published right away; a null
    // one or a failed task moves on to the settings check. Both listeners run on the main thread.
    @Override
    public void onConnected(final Bundle bundle) {
        final Task<Location> lastLocation = this.getLocationClient().getLastLocation();
        final Task<Location> lastLocationTask = lastLocation;
        lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new com.google.android.gms.tasks.OnSuccessListener<Object>() {
            @Override
            public void onSuccess(final Object o) {
                final Location location = (Location)o;
                if (location != null) {
                    LocationTracker.updateLocation(LocationTracker.this, location);
                } else {
                    // no known location yet, so go on with the settings check
                    LocationTracker.checkLocationSettings(LocationTracker.this);
                }
            }
        });
        lastLocationTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public final void onFailure(final Exception it) {
                LocationTracker.checkLocationSettings(LocationTracker.this);
            }
        });
    }

    // Wraps the tracker's location request in a settings request with setAlwaysShow(true) and
    // checks it through the SettingsClient; LocationSuccessListener or LocationResolutionListener
    // gets the outcome on the main thread.
    public static final void checkLocationSettings(final LocationTracker tracker) {
        final ArrayList<LocationRequest> requests = new ArrayList<>();
        final LocationRequest request = tracker.getLocationRequest();
        if (request != null) {
            requests.add(request);
        }
        final LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
        final com.google.android.gms.location.SettingsClient settingsClient = (com.google.android.gms.location.SettingsClient)tracker.locationProvider$delegate.getValue();
        final Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener<>(tracker));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new LocationResolutionListener(tracker));
    }

    // Converts the fix to a LatLng and acts only when it does not match the stored position under
    // j.a, so a repeated fix notifies nobody. The shared position is written before any listener
    // runs. A null location does nothing.
    public static final void updateLocation(final LocationTracker tracker, final Location location) {
        if (location != null) {
            final LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            if (!b0.s.b.j.a(position, LatLngHolder.position)) {
                LatLngHolder.position = position;
                final Iterator<WeakReference<MapListener>> iterator = tracker.listeners.iterator();
                while (iterator.hasNext()) {
                    final MapListener mapListener = iterator.next().get();
                    if (mapListener != null) {
                        mapListener.onLocationPicked(position);
                    }
                }
            }
        }
    }
}
