/*
 * Use case whose build step returns the Single from SettingsRepository.getItems unchanged; the
 * params argument is not read, so every build makes the same repository call.
 */
package app.store.query;

import b0.s.b.j;

import app.settings.repo.SettingsRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class StoreCountQuery extends SingleUseCase {
    public final SettingsRepository repository;

    public StoreCountQuery(SettingsRepository repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildUseCase(Object params) {
        Single items = this.repository.getItems();
        return items;
    }
}
