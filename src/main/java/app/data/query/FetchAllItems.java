/*
 * Single-shot use case that takes no input and returns the Single for the FAQ from the content
 * source, as the source gives it.
 */
package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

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

    /**
     * The parameters argument is ignored, so null is accepted.
     */
    @Override
    public Single buildUseCase(Object parameters) {
        return repository.getFaq();
    }
}
