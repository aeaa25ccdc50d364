/*
 * Wraps ProductRepository.addRecentProduct as a Completable use case that records one
 * CondimentProduct from Params.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.cart.model.CondimentProduct;
import app.menu.product.ProductRepository;
import app.usecase2.CompletableUseCase;

import io.reactivex.Completable;

public final class GetProductInfoUseCase extends CompletableUseCase<GetProductInfoUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Completable buildUseCase(Params params) {
        // Completes or fails according to the repository's Completable; no value is returned.
        return repository.addRecentProduct(params.product);
    }

    /**
     * Input holder whose equality, hash and string form depend only on the product field.
     */
    public static final class Params {
        public final CondimentProduct product;

        public Params(CondimentProduct product) {
            j.e(product, "product");
            this.product = product;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            return j.a(product, other.product);
        }

        @Override
        public int hashCode() {
            // Hash is the product's own hash, or 0 for null, matching the single-field equals.
            return product != null ? product.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(product=" + product + ")";
        }
    }

    public GetProductInfoUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
