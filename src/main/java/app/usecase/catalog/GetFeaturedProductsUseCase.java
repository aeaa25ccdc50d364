/*
 * Returns the repository's getRecentProducts Single as a use case; the l argument is ignored, so
 * every call queries the same source.
 */
package app.usecase.catalog;

import b0.l;
import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class GetFeaturedProductsUseCase extends SingleUseCase<Object, l> {
    public final ProductRepository repository;

    @Override
    public Single buildUseCase(l unit) {
        return repository.getRecentProducts();
    }

    public GetFeaturedProductsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
