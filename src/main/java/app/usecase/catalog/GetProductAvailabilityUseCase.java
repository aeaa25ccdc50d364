/*
 * Wraps ProductRepository.getProductDetail as a Single-returning use case whose input is one
 * Product held in Params.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.usecase2.SingleUseCase;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import io.reactivex.Single;

public final class GetProductAvailabilityUseCase extends SingleUseCase<Object, GetProductAvailabilityUseCase.Params> {
    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // The whole Product object goes to the repository, not just an id, so its equality also
        // defines when two Params are the same request.
        return repository.getProductDetail(params.product);
    }

    /**
     * Input holder whose equals, hashCode and toString use only the product field.
     */
    public static final class Params {
        public final Product product;

        public Params(Product product) {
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

    public GetProductAvailabilityUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
