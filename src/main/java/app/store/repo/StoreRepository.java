package app.store.repo;

import com.shop.app.domain.feature.store.model.Store;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import y.a.o;

/**
 * In the implementation a null LatLng means results sorted by name instead of distance.
 */
public interface StoreRepository {
    o<List<Store>> getNearbyStores(LatLng latLng);

    o<Store> getStore(String storeId, String revenueCenterId);

    o<List<Store>> getStoresAround(LatLng latLng);

    o<List<Store>> getStoresPage(LatLng latLng, int page);

    o<Store> updateFavorite(Store store, boolean favorite);
}
