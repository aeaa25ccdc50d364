/*
 * Completable use case that, when built, returns SettingsRepository.saveAppVersion as is; params
 * plays no part, so the result completes or fails exactly as that repository call does.
 */
package app.store.query;

import b0.s.b.j;

import app.settings.repo.SettingsRepository;
import app.usecase2.CompletableUseCase;

import io.reactivex.Completable;

public final class StoreOrdersQuery extends CompletableUseCase {
    public final SettingsRepository repository;

    public StoreOrdersQuery(SettingsRepository repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildUseCase(Object params) {
        Completable saveAppVersion = this.repository.saveAppVersion();
        return saveAppVersion;
    }
}
