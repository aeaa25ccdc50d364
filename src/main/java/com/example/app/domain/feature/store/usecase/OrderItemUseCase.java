/*
 * Completable use case around one order item: the OrderItem wrapped in Params is passed to
 * OrderApi.payCash, and the resulting Completable is returned unchanged.
 */
package com.example.app.domain.feature.store.usecase;

import app.order.OrderApi;
import app.order.basket.OrderItem;
import app.usecase2.CompletableUseCase;

import b0.s.b.j;

public final class OrderItemUseCase extends CompletableUseCase<OrderItemUseCase.Params> {
    /**
     * Named repository but holds the OrderApi, set once in the constructor and used by every
     * buildUseCase call.
     */
    public final OrderApi repository;

    /**
     * Equality and hash delegate to OrderItem's own equals and hashCode, so two Params are equal
     * exactly when their order items are.
     */
    public static final class Params {
        public final OrderItem orderItem;

        public Params(OrderItem orderItem) {
            j.e(orderItem, "orderItem");
            this.orderItem = orderItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Params) && j.a(this.orderItem, ((Params) obj).orderItem);
        }

        @Override
        public int hashCode() {
            OrderItem orderItem = this.orderItem;
            if (orderItem != null) {
                return orderItem.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Params(orderItem=");
            sb.append(this.orderItem);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public io.reactivex.Completable buildUseCase(Params params) {
        OrderApi orderApi = this.repository;
        j.c(params);
        // The Params object must be supplied, since its orderItem is read directly and handed to
        // payCash as it stands.
        return orderApi.payCash(params.orderItem);
    }

    public OrderItemUseCase(OrderApi orderApi) {
        j.e(orderApi, "repository");
        this.repository = orderApi;
    }
}
