/*
 * Turns an OrderIdParams into the Completable that OrderApi.checkPayment returns for its orderId.
 * buildUseCase casts its untyped argument, so only an OrderIdParams works; another type throws
 * ClassCastException before any repository call. The params class holds one id, and its equality
 * and hash depend on that id alone.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;

public final class GetOrderUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // Null passes this cast and reaches j.c before orderId is dereferenced.
        OrderIdParams params = (OrderIdParams) o;
        b0.s.b.j.c(params);
        return this.repository.checkPayment(params.orderId);
    }

    public static final class OrderIdParams {
        public final String orderId;

        public OrderIdParams(String orderId) {
            b0.s.b.j.e(orderId, "orderId");
            this.orderId = orderId;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once; otherwise the other object must be an
            // OrderIdParams whose orderId passes j.a.
            if (this != o) {
                if (o instanceof OrderIdParams) {
                    OrderIdParams other = (OrderIdParams) o;
                    if (b0.s.b.j.a(this.orderId, other.orderId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String orderId = this.orderId;
            // A null orderId hashes to 0, so hashing never throws on that field.
            return orderId != null ? orderId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(orderId=").append(this.orderId).append(")").toString();
        }
    }

    public GetOrderUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
