package app.store.query;

import b0.s.b.j;

import app.settings.repo.SettingsRepository;
import app.usecase2.SingleUseCase;

import y.a.o;

public final class StoreCountQuery extends SingleUseCase {
    public final SettingsRepository repository;

    public StoreCountQuery(SettingsRepository repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public o execute(Object params) {
        o items = this.repository.getItems();
        return items;
    }
}
