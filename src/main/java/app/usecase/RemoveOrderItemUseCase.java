/*
 * Turns an OrderItemParams into the Completable that OrderApi.submitPayment returns for one
 * OrderItem. buildUseCase casts its untyped argument, so only an OrderItemParams may be passed.
 * The params class wraps a single OrderItem, and its equality and hash delegate to that item, so
 * two params are equal exactly when j.a accepts their items.
 */
package app.usecase;

import app.order.OrderApi;
import app.order.basket.OrderItem;
import app.usecase2.CompletableUseCase;

public final class RemoveOrderItemUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // Another argument type throws ClassCastException; null passes the cast and goes to j.c.
        OrderItemParams params = (OrderItemParams) o;
        b0.s.b.j.c(params);
        return this.repository.submitPayment(params.orderItem);
    }

    public static final class OrderItemParams {
        public final OrderItem orderItem;

        public OrderItemParams(OrderItem orderItem) {
            // The item goes through j.e under the name "orderItem" before it is stored.
            b0.s.b.j.e(orderItem, "orderItem");
            this.orderItem = orderItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OrderItemParams) {
                    OrderItemParams other = (OrderItemParams) o;
                    // Equality rests on j.a over the two OrderItem objects, so it follows however
                    // OrderItem compares.
                    if (b0.s.b.j.a(this.orderItem, other.orderItem)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OrderItem orderItem = this.orderItem;
            // The hash is the item's own hashCode, or 0 for null, so it changes only if
            // OrderItem's hash does.
            return orderItem != null ? orderItem.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(orderItem=").append(this.orderItem).append(")").toString();
        }
    }

    public RemoveOrderItemUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
