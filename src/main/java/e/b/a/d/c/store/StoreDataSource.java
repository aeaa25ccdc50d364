/*
 * Store lookups by URL or delivery zone, plus reading and saving favorite store ids, all returned
 * as RxJava types.
 */
package e.b.a.d.c.store;

import java.util.List;
import java.util.Set;

import e.b.a.d.c.store.model.Store;
import io.reactivex.Single;

public interface StoreDataSource {
    Single<List<Store>> fetchStoresByUrl(String url);

    Single<List<Store>> fetchStoresByDeliveryZone(int deliveryZoneId);

    Single<Set<String>> getFavoriteStoreIds();

    io.reactivex.Completable saveFavoriteStoreIds(Set<String> set);
}
