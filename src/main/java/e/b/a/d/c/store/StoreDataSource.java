package e.b.a.d.c.store;

import java.util.List;
import java.util.Set;

import e.b.a.d.c.store.model.Store;
import y.a.o;

/**
 * Store lookups and favourite store ids. Each implementation throws UnsupportedOperationException
 * for the operations it does not serve.
 */
public interface StoreDataSource {
    o<List<Store>> fetchStoresByUrl(String url);

    o<List<Store>> fetchStoresByDeliveryZone(int deliveryZoneId);

    o<Set<String>> getFavoriteStoreIds();

    y.a.a saveFavoriteStoreIds(Set<String> set);
}
