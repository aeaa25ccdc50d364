/*
 * Wraps ProductRepository.getDeliveryOptionsForStore as a Single-returning use case keyed by
 * delivery method, store and revenue center. Params holds the three values and compares them as
 * one value triple. buildUseCase passes them to the repository in the same order.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.order.model.DeliveryMethod;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class GetStoreDeliveryOptionsUseCase extends SingleUseCase<Object, GetStoreDeliveryOptionsUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // The argument order must match the repository signature: delivery method, then store id,
        // then revenue center id. The two ids are both Strings, so swapping them would not be
        // caught at compile time.
        return repository.getDeliveryOptionsForStore(params.deliveryMethod, params.storeId, params.revenueCenterId);
    }

    public static final class Params {
        public final DeliveryMethod deliveryMethod;
        public final String storeId;
        public final String revenueCenterId;

        public Params(DeliveryMethod deliveryMethod, String storeId, String revenueCenterId) {
            j.e(deliveryMethod, "deliveryMethod");
            j.e(storeId, "storeId");
            j.e(revenueCenterId, "revenueCenterId");
            this.deliveryMethod = deliveryMethod;
            this.storeId = storeId;
            this.revenueCenterId = revenueCenterId;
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
            // All three fields must match; the same store with a different revenue center is a
            // different request.
            return j.a(deliveryMethod, other.deliveryMethod) && j.a(storeId, other.storeId)
                    && j.a(revenueCenterId, other.revenueCenterId);
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, using 0 for null. Example:
            // method hash 1, storeId "a" (97) and revenueCenterId "b" (98) give (1 * 31 + 97) * 31
            // + 98 = 4066.
            int result = (deliveryMethod != null ? deliveryMethod.hashCode() : 0) * 31;
            result = (result + (storeId != null ? storeId.hashCode() : 0)) * 31;
            return result + (revenueCenterId != null ? revenueCenterId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(deliveryMethod=" + deliveryMethod + ", storeId=" + storeId
                    + ", revenueCenterId=" + revenueCenterId + ")";
        }
    }

    public GetStoreDeliveryOptionsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
