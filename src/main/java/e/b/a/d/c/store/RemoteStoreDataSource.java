/*
 * Fetches stores over the network through StoreService, always sending "Mobile" as
 * detailAvailability. Both favorite-id methods throw UnsupportedOperationException, so favorites
 * must come from another StoreDataSource.
 */
package e.b.a.d.c.store;

import b0.s.b.j;

import app.wallet.model.BaseEntity;
import e.b.a.d.c.store.model.Store;

import java.util.List;
import java.util.Set;

import io.reactivex.Single;

public final class RemoteStoreDataSource extends BaseEntity implements StoreDataSource {
    public final StoreService service;

    public RemoteStoreDataSource(StoreService service) {
        super();
        j.e(service, "service");
        this.service = service;
    }

    @Override
    public Single<List<Store>> fetchStoresByUrl(String url) {
        j.e(url, "url");
        // The path is appended to url with no separator added, so url has to end with a slash; a
        // base ending in "/api/" gives ".../api/menu-and-operation/store/store-by-channel".
        return this.service.fetchStoresByUrl(url + "menu-and-operation/store/store-by-channel", "Mobile");
    }

    @Override
    public Single<List<Store>> fetchStoresByDeliveryZone(int deliveryZoneId) {
        return this.service.fetchStoresByDeliveryZone(deliveryZoneId, "Mobile");
    }

    @Override
    public Single<Set<String>> getFavoriteStoreIds() {
        throw new UnsupportedOperationException();
    }

    @Override
    public io.reactivex.Completable saveFavoriteStoreIds(Set<String> storeIds) {
        j.e(storeIds, "storeIds");
        throw new UnsupportedOperationException();
    }
}
