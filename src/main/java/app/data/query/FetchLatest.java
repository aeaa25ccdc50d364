/*
 * Single-shot use case that returns the Single for the personal data content from the content
 * source, without transforming it.
 */
package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

/**
 * Use case that fetches the personal data content.
 */
public final class FetchLatest extends SingleUseCase {
    public final MiscContentSource repository;

    public FetchLatest(MiscContentSource repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Nothing is read from parameters, so any value, including null, gives the same request.
     */
    @Override
    public Single buildUseCase(Object parameters) {
        return repository.getPersonalData();
    }
}
