/*
 * Turns a ProductIdParams into the Single that OrderApi.getOrder returns for its productId.
 * buildUseCase casts its untyped argument, so any type other than ProductIdParams throws
 * ClassCastException before the repository call. The params class holds a single id, and its
 * equality, hash and text form depend only on that id.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetProductUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // Null is not rejected by the cast; it is passed to j.c before productId is read.
        ProductIdParams params = (ProductIdParams) o;
        b0.s.b.j.c(params);
        return this.repository.getOrder(params.productId);
    }

    public static final class ProductIdParams {
        public final String productId;

        public ProductIdParams(String productId) {
            b0.s.b.j.e(productId, "productId");
            this.productId = productId;
        }

        @Override
        public boolean equals(Object o) {
            // An identical reference is equal at once; otherwise only a ProductIdParams whose
            // productId passes j.a matches.
            if (this != o) {
                if (o instanceof ProductIdParams) {
                    ProductIdParams other = (ProductIdParams) o;
                    if (b0.s.b.j.a(this.productId, other.productId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String productId = this.productId;
            // A null productId hashes to 0, otherwise to the string hash, consistent with equals.
            return productId != null ? productId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(productId=").append(this.productId).append(")").toString();
        }
    }

    public GetProductUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
