/*
 * Contract for getting stores as RxJava Singles, whether nearby, around a point, by page or by id,
 * plus changing a store's favorite state and getting it back.
 */
package app.store.repo;

import app.store.hours.Store;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import io.reactivex.Single;

public interface StoreRepository {
    Single<List<Store>> getNearbyStores(LatLng latLng);

    Single<Store> getStore(String storeId, String revenueCenterId);

    Single<List<Store>> getStoresAround(LatLng latLng);

    Single<List<Store>> getStoresPage(LatLng latLng, int page);

    Single<Store> updateFavorite(Store store, boolean favorite);
}
