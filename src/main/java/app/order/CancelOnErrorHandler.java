package app.order;

import app.order.basket.OrderItem;
import app.payment.type.model.PaymentMethodKind;

import java.util.Objects;

import y.a.w.d;

/**
 * On an order placement error, checks the order's payment unless it was paid by mobile payment.
 */
final class CancelOnErrorHandler<T> implements d {
    private final OrderRepositoryImpl repository;
    private final OrderItem orderItem;

    CancelOnErrorHandler(OrderRepositoryImpl repository, OrderItem orderItem) {
        this.repository = repository;
        this.orderItem = orderItem;
    }

    @Override
    public void e(Object error) {
        // A null payment method counts as not mobile, so the payment is checked.
        if ((orderItem.paymentMethod != null ? orderItem.paymentMethod.status : null) != PaymentMethodKind.MOBILE_PAYMENT) {
            // A null orderId throws inside the error callback.
            repository.checkPayment(Objects.requireNonNull(orderItem.orderId)).subscribe();
        }
    }
}
