/*
 * Holds one local and one remote store data source and hands out one by flag: true gives the local
 * source and false the remote one. StoreRepositoryImpl reads favorite ids from the local side and
 * store lists from the remote side.
 */
package app.store.repo;

import e.b.a.d.c.store.LocalStoreDataSource;
import e.b.a.d.c.store.RemoteStoreDataSource;
import e.b.a.d.c.store.StoreDataSource;

import b0.s.b.j;

public final class StoreDataSources {
    public final LocalStoreDataSource localDataStore;
    public final RemoteStoreDataSource remoteDataStore;

    public StoreDataSources(LocalStoreDataSource localDataStore, RemoteStoreDataSource remoteDataStore) {
        j.e(localDataStore, "localDataStore");
        j.e(remoteDataStore, "remoteDataStore");
        this.localDataStore = localDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    public final StoreDataSource getDataStore(boolean isLocal) {
        return isLocal ? this.localDataStore : this.remoteDataStore;
    }
}
