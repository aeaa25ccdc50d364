/*
 * Turns a ProductParams into the Single that OrderApi.addProduct returns for a product plus store
 * and revenue-center ids. buildUseCase casts its untyped argument, then passes product, storeId
 * and revenueCenterId in constructor order. The params class compares and hashes all three fields,
 * so requests for the same product in the same store and revenue center are equal. Only the
 * product goes through j.e; the two ids are stored without that step.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;
import com.velmetor.loyalty.domain.repository.product.model.Product;

public final class GetProductDetailsUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // A non-ProductParams argument throws ClassCastException; null passes the cast and is
        // given to j.c.
        ProductParams params = (ProductParams) o;
        b0.s.b.j.c(params);
        return this.repository.addProduct(params.product, params.storeId, params.revenueCenterId);
    }

    public static final class ProductParams {
        public final Product product;
        public final String revenueCenterId;
        public final String storeId;

        public ProductParams(Product product, String storeId, String revenueCenterId) {
            b0.s.b.j.e(product, "product");
            this.product = product;
            // Unlike product, storeId and revenueCenterId are not passed to j.e first, so callers
            // may supply null for them.
            this.storeId = storeId;
            this.revenueCenterId = revenueCenterId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProductParams) {
                    ProductParams other = (ProductParams) o;
                    // Product equality is delegated to j.a on the Product objects, so it depends
                    // on how Product defines equality.
                    if (b0.s.b.j.a(this.product, other.product)
                            && b0.s.b.j.a(this.storeId, other.storeId)
                            && b0.s.b.j.a(this.revenueCenterId, other.revenueCenterId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Product product = this.product;
            // Combined as (product*31+store)*31+revenueCenter; product hash 2, store 0 (null) and
            // revenue center 5 give (62+0)*31+5 = 1927.
            int result = (product != null ? product.hashCode() : 0) * 31;
            String storeId = this.storeId;
            result = (result + (storeId != null ? storeId.hashCode() : 0)) * 31;
            String revenueCenterId = this.revenueCenterId;
            // Null ids contribute 0, which matters here because these ids are not checked in the
            // constructor.
            return result + (revenueCenterId != null ? revenueCenterId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(product=").append(this.product).append(", storeId=")
                    .append(this.storeId).append(", revenueCenterId=").append(this.revenueCenterId).append(")")
                    .toString();
        }
    }

    public GetProductDetailsUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
