/*
 * Builds store lists by fetching raw stores from the remote data source and passing them through
 * StoreMapper, together with the delivery method held in the cart session and, in getNearbyStores,
 * the favorite ids from the local source. getStore reuses getNearbyStores and then picks one store
 * by id. updateFavorite reads the local favorite set, changes it and writes it back. The mapping
 * and zipping steps run only when the fetched data arrives for a subscriber.
 */
package app.store.repo;

import app.cart.CartStore;
import app.network.EnvironmentUrlProvider;
import app.wallet.model.BaseModel;
import app.store.repo.mapper.StoreMapper;
import app.store.hours.Store;

import b0.n.e_2;
import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class StoreRepositoryImpl extends BaseModel implements StoreRepository {
    public final StoreDataSources dataStoreFactory;
    public final StoreMapper mapper;
    public final CartStore orderSession;
    public final EnvironmentUrlProvider urlProvider;

    public StoreRepositoryImpl(StoreDataSources dataStoreFactory, StoreMapper mapper, CartStore orderSession, EnvironmentUrlProvider platformUrlProvider) {
        super();
        j.e(dataStoreFactory, "dataStoreFactory");
        j.e(mapper, "mapper");
        j.e(orderSession, "orderSession");
        j.e(platformUrlProvider, "platformUrlProvider");
        this.dataStoreFactory = dataStoreFactory;
        this.mapper = mapper;
        this.orderSession = orderSession;
        this.urlProvider = platformUrlProvider;
    }

    @Override
    public Single<Store> getStore(String storeId, String revenueCenterId) {
        j.e(storeId, "storeId");
        j.e(revenueCenterId, "revenueCenterId");
        // A null location makes mapAll sort the list by name, but the delivery method still
        // filters it, so a store that does not offer the current method is not found and the
        // Single fails with NoSuchElementException.
        Single h = getNearbyStores(null).map(new FindStoreById<>(storeId));
        j.d(h, "getStoresByDeliveryMetho\u2026      }\n                }");
        return h;
    }

    @Override
    public Single<List<Store>> getStoresPage(LatLng baseLocation, int page) {
        // The delivery method is read from orderSession.state when the page arrives, not when this
        // method is called. No favorite ids are passed, so every mapped store has favorite set to
        // false.
        Single<List<Store>> h = this.dataStoreFactory.getDataStore(false).fetchStoresByDeliveryZone(page).map(new Function() {
            @Override
            public Object apply(Object o2) {
                List list = (List) o2;
                j.e(list, "it");
                StoreRepositoryImpl repository = StoreRepositoryImpl.this;
                return e_2.p(repository.mapper.mapAll(list, baseLocation, repository.orderSession.state.deliveryMethod));
            }
        });
        j.d(h, "dataStoreFactory.getData\u2026oList()\n                }");
        return h;
    }

    @Override
    public Single<List<Store>> getStoresAround(LatLng location) {
        // Only the location goes to mapAll, so no delivery-method filter applies, and stores are
        // mapped with the default working hours and favorite set to false.
        Single<List<Store>> h = this.dataStoreFactory.getDataStore(false).fetchStoresByUrl(this.urlProvider.getApiBaseUrl()).map(new Function() {
            @Override
            public Object apply(Object o2) {
                List list = (List) o2;
                j.e(list, "stores");
                return e_2.p(StoreRepositoryImpl.this.mapper.mapAll(list, location));
            }
        });
        j.d(h, "dataStoreFactory.getData\u2026oList()\n                }");
        return h;
    }

    @Override
    public Single<List<Store>> getNearbyStores(LatLng baseLocation) {
        Single storesByUrl = this.dataStoreFactory.getDataStore(false).fetchStoresByUrl(this.urlProvider.getApiBaseUrl());
        Single favoriteStoreIds = this.dataStoreFactory.getDataStore(true).getFavoriteStoreIds();
        BiFunction combiner = new BiFunction() {
            @Override
            public Object apply(Object o4, Object o5) {
                List list = (List) o4;
                Set set = (Set) o5;
                j.e(list, "stores");
                j.e(set, "favorites");
                StoreRepositoryImpl repository = StoreRepositoryImpl.this;
                return e_2.p(repository.mapper.mapAll(list, baseLocation, repository.orderSession.state.deliveryMethod, set));
            }
        };
        // Single.zip subscribes to both sources and emits once both have succeeded; an error from
        // either source fails the whole result.
        Single n = Single.zip(storesByUrl, favoriteStoreIds, combiner);
        j.d(n, "dataStoreFactory.getData\u2026      }\n                )");
        return n;
    }

    @Override
    public Single<Store> updateFavorite(Store store, boolean favorite) {
        j.e(store, "store");
        // The chain reads the stored ids, builds the changed set and saves it back to the local
        // source; the cast to HashSet relies on StoreFavoriteUpdater returning one.
        io.reactivex.Completable update = this.dataStoreFactory.getDataStore(true).getFavoriteStoreIds().map(new StoreFavoriteUpdater<>(favorite, store)).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                HashSet set = (HashSet) o1;
                j.e(set, "storeIds");
                return StoreRepositoryImpl.this.dataStoreFactory.getDataStore(true).saveFavoriteStoreIds(set);
            }
        });
        // This assignment runs when updateFavorite is called, before the returned Single is
        // subscribed, so the passed store already shows the new flag even if the save fails later.
        store.isFavorite = favorite;
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(store, "completionValue is null");
        // emits the updated store once the favorites have been saved
        Single mVar = update.toSingleDefault(store);
        j.d(mVar, "dataStoreFactory.getData\u2026      }\n                )");
        return mVar;
    }
}
