package app.order;

import app.order.basket.OrderItem;
import app.payment.type.model.PaymentMethodKind;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * On an order placement error, checks the order's payment unless it was paid by mobile payment.
 */
final class CancelOnErrorHandler<T> implements Consumer {
    private final OrderRepositoryImpl repository;
    private final OrderItem orderItem;

    CancelOnErrorHandler(OrderRepositoryImpl repository, OrderItem orderItem) {
        this.repository = repository;
        this.orderItem = orderItem;
    }

    @Override
    public void accept(Object error) {
        // A null payment method counts as not mobile, so the payment is checked.
        if ((orderItem.paymentMethod != null ? orderItem.paymentMethod.status : null) != PaymentMethodKind.MOBILE_PAYMENT) {
            // A null orderId throws inside the error callback.
            repository.checkPayment(Objects.requireNonNull(orderItem.orderId)).subscribe();
        }
    }
}
