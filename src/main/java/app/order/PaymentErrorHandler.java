package app.order;

import app.wallet.WalletRepositoryImpl;

import b0.s.b.j;

import io.reactivex.functions.Consumer;

/**
 * Fires when invoked with any value, then undoes the card payment of the parent subscriber: the
 * payment is refunded under its order id and that order is cancelled.
 */
public final class PaymentErrorHandler<T> implements Consumer {
    public final OrderRepositoryImpl.PaymentSubscriber parent;

    public PaymentErrorHandler(OrderRepositoryImpl.PaymentSubscriber paymentSubscriber) {
        this.parent = paymentSubscriber;
    }

    /**
     * The argument t is never read; only the parent subscriber's state drives the calls.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object t) {
        OrderRepositoryImpl.PaymentSubscriber subscriber = this.parent;
        WalletRepositoryImpl walletRepositoryImpl = subscriber.outer.walletDataRepository;
        String str = subscriber.payment.orderId;
        j.c(str);
        // Refunds the payment, then cancels the order with the same id
        walletRepositoryImpl.dataStore.refundPayment(str).andThen(subscriber.outer.checkPayment(str)).subscribe();
    }
}
