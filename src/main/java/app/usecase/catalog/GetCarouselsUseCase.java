/*
 * Exposes the repository's clearRecentProducts as a Completable use case; the l argument to
 * buildUseCase is ignored.
 */
package app.usecase.catalog;

import b0.l;
import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.usecase2.CompletableUseCase;

import io.reactivex.Completable;

public final class GetCarouselsUseCase extends CompletableUseCase<l> {
    public final ProductRepository repository;

    @Override
    public Completable buildUseCase(l unit) {
        return repository.clearRecentProducts();
    }

    public GetCarouselsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
