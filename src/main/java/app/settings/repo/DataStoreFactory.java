/*
 * Holds one local and one remote settings store, both given at construction, and hands back one of
 * them through a boolean switch. Callers pick the source per request through select.
 */
package app.settings.repo;

import b0.s.b.j;

import app.settings.LocalSettingsRepository;
import app.settings.RemoteSettingsRepository;
import app.settings.SettingsRepository;

public final class DataStoreFactory {
    public final LocalSettingsRepository localDataStore;
    public final RemoteSettingsRepository remoteDataStore;

    public DataStoreFactory(LocalSettingsRepository localSettingsRepository, RemoteSettingsRepository remoteSettingsRepository) {
        j.e(localSettingsRepository, "localDataStore");
        j.e(remoteSettingsRepository, "remoteDataStore");
        this.localDataStore = localSettingsRepository;
        this.remoteDataStore = remoteSettingsRepository;
    }

    /**
     * true returns the local store and false the remote one; each call returns the same held
     * instance and creates nothing.
     */
    public final SettingsRepository select(boolean isLocal) {
        if (isLocal) {
            return this.localDataStore;
        }
        return this.remoteDataStore;
    }
}
