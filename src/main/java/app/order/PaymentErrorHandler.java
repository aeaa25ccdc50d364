package app.order;

import app.wallet.WalletRepositoryImpl;

import b0.s.b.j;

import y.a.w.d;

/**
 * Fires when invoked with any value, then undoes the card payment of the parent subscriber: the
 * payment is refunded under its order id and that order is cancelled.
 */
public final class PaymentErrorHandler<T> implements d {
    public final OrderRepositoryImpl.PaymentSubscriber parent;

    public PaymentErrorHandler(OrderRepositoryImpl.PaymentSubscriber paymentSubscriber) {
        this.parent = paymentSubscriber;
    }

    /**
     * The argument t is never read; only the parent subscriber's state drives the calls.
     */
    @Override // y.a.w.d
    public void e(Object t) {
        OrderRepositoryImpl.PaymentSubscriber subscriber = this.parent;
        WalletRepositoryImpl walletRepositoryImpl = subscriber.outer.walletDataRepository;
        String str = subscriber.payment.orderId;
        j.c(str);
        // Refunds the payment, then cancels the order with the same id
        walletRepositoryImpl.dataStore.refundPayment(str).andThen(subscriber.outer.checkPayment(str)).subscribe();
    }
}
