package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import y.a.o;

/**
 * Use case that fetches the FAQ.
 */
public final class FetchAllItems extends SingleUseCase {

    public final MiscContentSource repository;

    public FetchAllItems(MiscContentSource repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public o execute(Object parameters) {
        return repository.getFaq();
    }
}
