package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import e.h.a.d.c.l.l.d2;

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

/**
 * Feeds a location to MapListener instances held by weak reference. The first addListener starts a
 * session: an availability check, an activity-result subscription and a permission request.
 * removeListener ends the session once no listener is alive. requesting marks an open session.
 */
@SuppressLint({ "MissingPermission" })
public final class LocationTracker implements e.h.a.d.c.l.e_2.a, e.h.a.d.c.l.e_2.b {
    public final b0.c apiClient$delegate;
    public final b0.c locationClient$delegate;
    public final b0.c locationProvider$delegate;
    public final b0.c locationRequest$delegate;
    public final PermissionManager permissionManager;
    public y.a.u.b job;
    public final b0.c locationCallback$delegate;
    // WeakReference does not override equals, so adding the same listener twice keeps two entries.
    // Collected listeners are skipped, but their cleared references stay in the set.
    public final HashSet<WeakReference<MapListener>> listeners;
    public final Activity activity;
    public final AtomicBoolean requesting;

    public final e.h.a.d.g.a getLocationClient() {
        return (e.h.a.d.g.a)this.locationClient$delegate.getValue();
    }

    public final LocationRequest getLocationRequest() {
        return (LocationRequest)this.locationRequest$delegate.getValue();
    }

    public final e.h.a.d.c.l.e_2 getApiClient() {
        return (e.h.a.d.c.l.e_2)this.apiClient$delegate.getValue();
    }

    public final e.h.a.d.g.b getLocationCallback() {
        return (e.h.a.d.g.b)this.locationCallback$delegate.getValue();
    }

    // A cached position reaches the new listener at once, before the cache is cleared below. So a
    // listener that opens a fresh session may first get the position from the previous session.
    public final void addListener(MapListener mapListener) {
        this.listeners.add(new WeakReference<MapListener>(mapListener));
        final LatLng position = LatLngHolder.position;
        if (position != null) {
            mapListener.onLocationPicked(position);
        }
        // With a session already open, the listener only waits for later updates.
        if (!this.requesting.get()) {
            this.requesting.set(true);
            // Cleared so the first fix of this session differs from the cache and updateLocation
            // broadcasts it.
            LatLngHolder.position = null;
            final e.h.a.d.c.d instance = e.h.a.d.c.d.d;
            final int status = instance.b(this.activity);
            boolean available = false;
            // Any status other than 0 ends start-up here; only some of those statuses also show
            // the dialog.
            if (status != 0) {
                if (e.h.a.d.c.h.e(status)) {
                    // 202 is the request code of the Play services error dialog
                    instance.e(this.activity, status, 202).show();
                }
            } else {
                available = true;
            }
            // On this path requesting stays true and job stays unset. Later addListener calls then
            // skip start-up until removeListener resets the flag.
            if (!available) {
                return;
            }
            // Reacts only to resultCode -1 (Activity.RESULT_OK). Request codes 200 and 201 start
            // location updates, and 202 asks for the permission again. Every other result is
            // ignored.
            final class ActivityResultObserver extends b0.s.b.k implements b0.s.a.l<SharedData, b0.l> {
                ActivityResultObserver() {
                    super(1);
                }

                @Override
                public b0.l c(final SharedData result) {
                    final LocationTracker tracker = LocationTracker.this;
                    final int requestCode = result.requestCode;
                    final int resultCode = result.resultCode;
                    if (requestCode != 200 && requestCode != 201 || resultCode != -1) {
                        if (requestCode == 202 && resultCode == -1) {
                            tracker.permissionManager.requestPermission(PermissionType.LOCATION_PERMISSION, new PermissionResultHandler(tracker));
                        }
                    } else {
                        // Updates are delivered on the looper of the thread that runs this
                        // observer.
                        tracker.getLocationClient().g(tracker.getLocationRequest(), tracker.getLocationCallback(), Looper.myLooper());
                    }
                    return b0.l.a;
                }
            }
            // Kept in job so removeListener can dispose the subscription when the session ends.
            this.job = SharedDataBus.subscribe(SharedDataBus.events, null, null, new ActivityResultObserver(), 3);
            this.permissionManager.requestPermission(PermissionType.LOCATION_PERMISSION, new PermissionResultHandler(this));
        }
    }

    // Calls onCancelled on every live listener; cleared references are skipped, not removed.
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

    // Removes the entries whose referent matches value, then ends the session if no live listener
    // remains.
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
        // allCleared stays true for an empty set or a set holding only cleared references. The
        // first live referent sets it false.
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
        // addListener runs the full start-up again. job is still null when start-up stopped at the
        // availability check.
        if (allCleared) {
            final y.a.u.b job = this.job;
            if (job != null) {
                job.d();
            }
            final boolean active = false;
            LatLngHolder.position = null;
            this.getLocationClient().f(this.getLocationCallback());
            if (this.getApiClient().h()) {
                this.getApiClient().e();
            }
            this.requesting.set(active);
        }
    }
    
    // Each client and the callback come from a factory held in a delegate; the getters cast
    // delegate.getValue().
    public LocationTracker(final Activity activity, final PermissionManager permissionManager) {
        b0.s.b.j.e(activity, "activity");
        b0.s.b.j.e(permissionManager, "permissionManager");
        this.activity = activity;
        this.permissionManager = permissionManager;
        this.requesting = new AtomicBoolean(false);
        this.listeners = new HashSet<WeakReference<MapListener>>();
        // Builds the API client for the location services with this tracker as its listener
        final class ApiClientFactory extends b0.s.b.k implements b0.s.a.a<e.h.a.d.c.l.e_2> {
            ApiClientFactory() {
                super(0);
            }

            @Override
            public e.h.a.d.c.l.e_2 a() {
                Context context = LocationTracker.this.activity;
                HashSet scopes = new HashSet<>();
                AbstractCollection requiredScopes = new HashSet<>();
                w.e.a optionalApis = new w.e.a<>();
                w.e.a apis = new w.e.a<>();
                e.h.a.d.c.d availability = e.h.a.d.c.d.d;
                e.h.a.d.c.l.a.a_2<e.h.a.d.i.b.a, e.h.a.d.i.a> signInClientBuilder = e.h.a.d.i.c.c;
                ArrayList connectionCallbacks = new ArrayList<>();
                ArrayList failedListeners = new ArrayList<>();
                Looper mainLooper = context.getMainLooper();
                String packageName = context.getPackageName();
                String contextClassName = context.getClass().getName();
                LocationTracker connectionListener = LocationTracker.this;
                // The tracker goes into both listener lists, which is how H, f and i get called on
                // it.
                w.z.t_2.n(connectionListener, "Listener must not be null");
                connectionCallbacks.add(connectionListener);
                LocationTracker failedListener = LocationTracker.this;
                w.z.t_2.n(failedListener, "Listener must not be null");
                failedListeners.add(failedListener);
                e.h.a.d.c.l.a locationApi = e.h.a.d.g.c.c_3;
                w.z.t_2.n(locationApi, "Api must not be null");
                apis.put(locationApi, null);
                List impliedScopes = Collections.emptyList();
                requiredScopes.addAll(impliedScopes);
                scopes.addAll(impliedScopes);
                // Only the location API and no scopes are added. With one API, the loop below can
                // never reach the second-client throw.
                w.z.t_2.h(!apis.isEmpty(), "must call addApi() to add at least one API");
                e.h.a.d.i.a defaultSignInOptions = e.h.a.d.i.a.i;
                e.h.a.d.i.a signInOptions = apis.containsKey(e.h.a.d.i.c.e) ? (e.h.a.d.i.a) apis.get(e.h.a.d.i.c.e) : defaultSignInOptions;
                e.h.a.d.c.m.d clientSettings = new e.h.a.d.c.m.d(null, scopes, optionalApis, 0, null, packageName, contextClassName, signInOptions, false);
                Map optionalApiSettings = clientSettings.d;
                w.e.a apiOptionalFlags = new w.e.a<>();
                w.e.a clients = new w.e.a<>();
                ArrayList clientCallbacks = new ArrayList<>();
                Iterator iterator = ((w.e.g.c) apis.keySet()).iterator();
                e.h.a.d.c.l.a signInApi = null;
                // Records each API's optional flag and builds its client through api.a. At most
                // one API whose client reports g() is allowed; a second one throws.
                while (true) {
                    w.e.g.a apiIterator = (w.e.g.a) iterator;
                    boolean hasNext = apiIterator.hasNext();
                    boolean hasClientBuilder = false;
                    if (!hasNext) {
                        break;
                    }
                    e.h.a.d.c.l.a api = (e.h.a.d.c.l.a) apiIterator.next();
                    Object options = apis.get(api);
                    boolean optional;
                    if (optionalApiSettings.get(api) != null) {
                        optional = true;
                    } else {
                        optional = false;
                    }
                    apiOptionalFlags.put(api, optional);
                    d2 clientCallback = new d2(api, optional);
                    clientCallbacks.add(clientCallback);
                    if (api.a != null) {
                        hasClientBuilder = true;
                    }
                    w.z.t_2.r(hasClientBuilder, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
                    e.h.a.d.c.l.a.f client = api.a.a(context, mainLooper, clientSettings, options, clientCallback, clientCallback);
                    clients.put(api.a(), client);
                    if (client.g()) {
                        if (signInApi == null) {
                            signInApi = api;
                            continue;
                        }
                        String apiName = api.c;
                        String otherApiName = signInApi.c;
                        // 21 is the length of " cannot be used with ", so the builder capacity
                        // fits both names plus that text.
                        int prefixLength = String.valueOf(apiName).length() + 21;
                        int messageLength = String.valueOf(otherApiName).length() + prefixLength;
                        String message = new StringBuilder(messageLength).append(apiName).append(" cannot be used with ").append(otherApiName)
                                .toString();
                        throw new IllegalStateException(message);
                    }
                }
                // Both scope sets only received the empty implied list, so they are equal and this
                // never throws here.
                if (signInApi != null) {
                    boolean sameScopes = scopes.equals(requiredScopes);
                    Object[] formatArgs = {signInApi.c};
                    if (!sameScopes) {
                        String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                                formatArgs);
                        throw new IllegalStateException(message);
                    }
                }
                int clientMode = e.h.a.d.c.l.l.j0.k(clients.values(), true);
                ReentrantLock lock = new ReentrantLock();
                e.h.a.d.c.l.l.j0 apiClient = new e.h.a.d.c.l.l.j0(context, lock, mainLooper, clientSettings, availability, signInClientBuilder, apiOptionalFlags,
                        connectionCallbacks, failedListeners, clients, -1, clientMode, clientCallbacks);
                // The client joins the shared set e_2.a under that set's lock before it is
                // returned.
                synchronized (e.h.a.d.c.l.e_2.a) {
                    e.h.a.d.c.l.e_2.a.add(apiClient);
                    return apiClient;
                }
            }
        }
        this.apiClient$delegate = x.a.a.c.a.a0(new ApiClientFactory());
        this.locationRequest$delegate = x.a.a.c.a.a0(LocationRequestProvider.INSTANCE);
        final class LocationClientFactory extends b0.s.b.k implements b0.s.a.a<e.h.a.d.g.a> {
            LocationClientFactory() {
                super(0);
            }

            @Override
            public e.h.a.d.g.a a() {
                return e.h.a.d.g.c.a(LocationTracker.this.activity);
            }
        }
        this.locationClient$delegate = x.a.a.c.a.a0(new LocationClientFactory());
        final class SettingsClientFactory extends b0.s.b.k implements b0.s.a.a<e.h.a.d.g.h> {
            SettingsClientFactory() {
                super(0);
            }

            @Override
            public e.h.a.d.g.h a() {
                return e.h.a.d.g.c.b(LocationTracker.this.activity);
            }
        }
        // The settings client used by checkLocationSettings.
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

    // H and f both end by calling onCancelled on every live listener.
    @Override
    public void H(final e.h.a.d.c.a connectionResult) {
        b0.s.b.j.e(connectionResult, "connectionResult");
        this.notifyListeners();
    }

    @Override
    public void f(final int cause) {
        this.notifyListeners();
    }

    // A cached last location is used directly. A null one, or a failed lookup, moves on to the
    // settings check.
    @Override
    public void i(final Bundle bundle) {
        final e.h.a.d.k.h<Location> lastLocation = this.getLocationClient().e();
        final e.h.a.d.k.c0_2 lastLocationTask = (e.h.a.d.k.c0_2)lastLocation;
        lastLocationTask.d(e.h.a.d.k.j.a, new e.h.a.d.k.e_2() {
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
        lastLocationTask.c(e.h.a.d.k.j.a, new e.h.a.d.k.d() {
            @Override
            public final void c(final Exception it) {
                LocationTracker.checkLocationSettings(LocationTracker.this);
            }
        });
    }

    // The request list is empty when getLocationRequest() returns null. Outcomes go to
    // LocationSettingsSuccessListener and LocationSettingsFailureListener.
    public static final void checkLocationSettings(final LocationTracker tracker) {
        final ArrayList<LocationRequest> requests = new ArrayList<>();
        final LocationRequest request = tracker.getLocationRequest();
        if (request != null) {
            requests.add(request);
        }
        final e.h.a.d.g.d settingsRequest = new e.h.a.d.g.d(requests, true, false, null);
        final e.h.a.d.c.l.d settingsClient = (e.h.a.d.g.h)tracker.locationProvider$delegate.getValue();
        final e.h.a.d.c.l.e_2 client = settingsClient.g;
        final e.h.a.d.c.l.f pendingResult = client.f(new e.h.a.d.f.e.y_2(client, settingsRequest));
        final e.h.a.d.g.e_2 response = new e.h.a.d.g.e_2();
        final e.h.a.d.c.m.d0_2 resultConverter = new e.h.a.d.c.m.d0_2(response);
        final e.h.a.d.c.m.r.b statusConverter = e.h.a.d.c.m.r.a;
        final e.h.a.d.k.i taskSource = new e.h.a.d.k.i<>();
        pendingResult.a(new e.h.a.d.c.m.c0_2(pendingResult, taskSource, resultConverter, statusConverter));
        final e.h.a.d.k.c0_2 task = taskSource.a;
        task.d(e.h.a.d.k.j.a, new LocationSettingsSuccessListener<>(tracker));
        task.c(e.h.a.d.k.j.a, new LocationSettingsFailureListener(tracker));
    }

    // A null location is ignored. LatLngHolder.position is static, so all trackers share the
    // cache, and a fix equal to it notifies nobody.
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
