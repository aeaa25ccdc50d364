/*
 * Turns a ProductGroupParams into the Single that OrderApi.getProductGroupItems returns for one
 * page of a product group. buildUseCase casts its untyped argument and passes storeId,
 * revenueCenterId, productGroupId and page in that order, which matches the constructor's
 * parameter order but not the field declaration order. The params class compares and hashes all
 * four values, so two requests are equal only if they name the same group page in the same store
 * and revenue center. The three ids go through j.e; page is stored unchecked.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetProductGroupPageUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // A non-ProductGroupParams argument throws ClassCastException; a null one passes the cast
        // and goes to j.c.
        ProductGroupParams params = (ProductGroupParams) o;
        b0.s.b.j.c(params);
        // Keep this order in step with the repository signature: store, revenue center, group id,
        // then page.
        return this.repository.getProductGroupItems(params.storeId, params.revenueCenterId, params.productGroupId, params.page);
    }

    public static final class ProductGroupParams {
        public final String revenueCenterId;
        public final String storeId;
        public final String productGroupId;
        public final int page;

        public ProductGroupParams(String storeId, String revenueCenterId, String productGroupId, int page) {
            b0.s.b.j.e(storeId, "storeId");
            b0.s.b.j.e(revenueCenterId, "revenueCenterId");
            b0.s.b.j.e(productGroupId, "productGroupId");
            this.storeId = storeId;
            this.revenueCenterId = revenueCenterId;
            this.productGroupId = productGroupId;
            // Page is an int with no range check, so zero and negative values pass straight
            // through.
            this.page = page;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProductGroupParams) {
                    ProductGroupParams other = (ProductGroupParams) o;
                    // The three ids are checked with j.a and page with ==; evaluation stops at the
                    // first mismatch.
                    if (b0.s.b.j.a(this.storeId, other.storeId)
                            && b0.s.b.j.a(this.revenueCenterId, other.revenueCenterId)
                            && b0.s.b.j.a(this.productGroupId, other.productGroupId)
                            && this.page == other.page) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String storeId = this.storeId;
            // Folded left with multiplier 31 in constructor order; id hashes 1, 2, 3 with page 4
            // give ((1*31+2)*31+3)*31+4 = 31810.
            int result = (storeId != null ? storeId.hashCode() : 0) * 31;
            String revenueCenterId = this.revenueCenterId;
            result = (result + (revenueCenterId != null ? revenueCenterId.hashCode() : 0)) * 31;
            String productGroupId = this.productGroupId;
            // Page is added last without a null guard because it is a primitive.
            return (result + (productGroupId != null ? productGroupId.hashCode() : 0)) * 31 + this.page;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(storeId=").append(this.storeId).append(", revenueCenterId=")
                    .append(this.revenueCenterId).append(", productGroupId=").append(this.productGroupId)
                    .append(", page=").append(this.page).append(")").toString();
        }
    }

    public GetProductGroupPageUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
