package app.menu.product;

import app.menu.repository.LocalMenuRepository;
import app.menu.repository.MenuRepository;
import app.menu.repository.RemoteMenuRepository;

import b0.s.b.j;

/**
 * Creates an instance of the data store(s) depending on the provided info.
 */
public final class DataStoreFactory {
    public final LocalMenuRepository localDataStore;
    public final RemoteMenuRepository remoteDataStore;

    public DataStoreFactory(LocalMenuRepository localDataStore, RemoteMenuRepository remoteDataStore) {
        j.e(localDataStore, "localDataStore");
        j.e(remoteDataStore, "remoteDataStore");

        this.localDataStore = localDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    /**
     * Callers in MenuProductRepository pass mask 1 with false, so they always get remoteDataStore.
     */
    public static MenuRepository getDataStore$default(
            DataStoreFactory dataStoreFactory, boolean isLocal,
            int defaultMask) {

        // bit 0 of defaultMask means isLocal was not given and falls back to false
        if ((defaultMask & 1) != 0) {
            isLocal = false;
        }

        return dataStoreFactory.selectDataStore(isLocal);
    }

    /**
     * Select data store to use depending on provided info.
     */
    public final MenuRepository selectDataStore(boolean isLocal) {
        // true gives localDataStore and false gives remoteDataStore. These are the only two
        // stores.
        return isLocal ? localDataStore : remoteDataStore;
    }
}
