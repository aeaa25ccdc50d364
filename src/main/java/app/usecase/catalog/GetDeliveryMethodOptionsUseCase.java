/*
 * Wraps ProductRepository.getDeliveryOptions as a Single-returning use case driven by one
 * DeliveryMethod held in Params.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.order.model.DeliveryMethod;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class GetDeliveryMethodOptionsUseCase extends SingleUseCase<Object, GetDeliveryMethodOptionsUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // The chosen delivery method is passed through unchanged; the repository decides which
        // options belong to it.
        return repository.getDeliveryOptions(params.deliveryMethod);
    }

    /**
     * Input holder whose equality, hash and string form all depend only on deliveryMethod.
     */
    public static final class Params {
        public final DeliveryMethod deliveryMethod;

        public Params(DeliveryMethod deliveryMethod) {
            j.e(deliveryMethod, "deliveryMethod");
            this.deliveryMethod = deliveryMethod;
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
            return j.a(deliveryMethod, other.deliveryMethod);
        }

        @Override
        public int hashCode() {
            // Hash is the delivery method's own hash, or 0 for null, matching the single-field
            // equals.
            return deliveryMethod != null ? deliveryMethod.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Gives output like "Params(deliveryMethod=X)", where X is the method's own toString,
            // which helps in logs.
            return "Params(deliveryMethod=" + deliveryMethod + ")";
        }
    }

    public GetDeliveryMethodOptionsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
