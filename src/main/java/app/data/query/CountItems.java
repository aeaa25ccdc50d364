/*
 * Single-shot use case that ignores its parameters and returns the Single for the information note
 * from the content source, unchanged.
 */
package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

/**
 * Use case that fetches the information note.
 */
public final class CountItems extends SingleUseCase {

    public final MiscContentSource repository;

    public CountItems(MiscContentSource repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Parameters are never read, so callers may pass null.
     */
    @Override
    public Single buildUseCase(Object parameters) {
        return repository.getInformationNote();
    }
}
