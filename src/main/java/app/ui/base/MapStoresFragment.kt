/*
 * Shows a list of stores as markers on a Google map held in a child SupportMapFragment, and
 * centres the camera on the selected store or else the first one. The map loads asynchronously, so
 * stores may arrive through setStores before onMapReady. For that reason both paths call
 * refreshMarkers and selectStore, and refreshMarkers does nothing until googleMap is set. Marker
 * images are built by MarkerFactory streams whose subscriptions are kept in markerDisposables and
 * cleared on each refresh and in onViewDestroying. The fragment listens to the location tracker
 * from onViewModelReady until onViewDestroying.
 */
package app.ui.base

import android.os.Handler
import app.common.LocationTracker
import app.common.MapListener
import app.common.PermissionManager
import app.common.PermissionType
import app.map.MarkerFactory
import app.store.hours.Store
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

abstract class MapStoresFragment<P : BaseViewModel> : BaseScreenFragment<P>(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    MapListener {

    private var googleMap: GoogleMap? = null
    private var stores: List<Store> = emptyList()
    private val markerDisposables = CompositeDisposable()
    var selectedStore: Store? = null

    @Inject
    lateinit var locationManager: LocationTracker

    @Inject
    lateinit var permissionManager: PermissionManager

    override fun initViews() {
        // Reuses a map fragment already held under this tag, for example after recreation, instead
        // of creating a second one.
        val map = childFragmentManager.findFragmentByTag(SupportMapFragment::class.java.simpleName) as? SupportMapFragment
            ?: SupportMapFragment()

        childFragmentManager.beginTransaction()
            .replace(getContainerViewId(), map, SupportMapFragment::class.java.simpleName)
            .commit()

        map.getMapAsync(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Every marker gets its Store tag in MarkerCallback, and a marker without one would make
        // this cast throw.
        val store = marker.tag as Store
        selectStore(store)
        // Returning true consumes the click, so the map does not open an info window or move the
        // camera itself.
        return true
    }

    override fun onLocationPicked(location: LatLng) {
    }

    override fun onCancelled() {
    }

    abstract fun getContainerViewId(): Int

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnMarkerClickListener(this)
        refreshMarkers()

        // With no selection and an empty list, getOrNull gives null and selectStore does nothing.
        selectStore(selectedStore ?: stores.getOrNull(0))

        // The my-location layer requires location permission and throws a SecurityException
        // without it, so it is enabled only when permission is granted.
        if (permissionManager.hasAllPermissions(PermissionType.LOCATION_PERMISSION)) {
            googleMap.isMyLocationEnabled = true
        }
    }

    override fun onViewModelReady() {
        locationManager.addListener(this)
    }

    override fun onViewDestroying() {
        locationManager.removeListener(this)
        markerDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyed()
    }

    override fun onDestroyed() {
    }

    open fun refreshMarkers() {
        val map = googleMap ?: return
        // Disposing earlier subscriptions first stops marker builds for an old list from adding
        // markers after the map is cleared.
        markerDisposables.clear()
        map.clear()
        // Stores without a location are skipped, which is what makes the location!! below hold.
        stores.filter { it.location != null }
            .forEach {
                val disposable = MarkerFactory.createMarker(
                    context!!,
                    it.name,
                    it.imageUrl,
                    it.location!!
                )
                    .subscribe(
                        MarkerCallback(it, map, this)
                    )
                markerDisposables.add(disposable)
            }
    }

    open fun selectStore(store: Store?) {
        store?.let {
            moveCamera(it.location)
        }
    }

    /**
     * Replaces the whole list; if the map is not ready yet, only the camera step is deferred until
     * onMapReady.
     */
    open fun setStores(stores: List<Store>) {
        this.stores = stores

        refreshMarkers()
        selectStore(selectedStore ?: stores.getOrNull(0))
    }

    open fun moveCamera(location: LatLng?) {
        location?.let {
            // Handler() binds to the calling thread's looper, so the camera move runs on a later
            // pass of that loop instead of inline.
            Handler()
                .post(CameraMoveTask(it, this))
        }
    }

    private class CameraMoveTask(
        private val latLng: LatLng,
        private val fragment: MapStoresFragment<*>
    ) : Runnable {
        override fun run() {
            // googleMap is read when the task runs, so nothing moves if the map is gone; zoom 12
            // is used for every store.
            fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        }
    }

    // Adds the prepared marker to the map and tags it with its store
    private class MarkerCallback(
        private val store: Store,
        private val googleMap: GoogleMap,
        fragment: MapStoresFragment<*>
    ) : Consumer<MarkerOptions> {
        override fun accept(options: MarkerOptions) {
            val marker: Marker = googleMap.addMarker(options)
            // The tag lets onMarkerClick get the store back from the clicked marker.
            marker.tag = store
        }

    }

}
