/*
 * Callback that passes each PaymentConfirmationItem it receives to k() on the owning handler's
 * confirmationLiveData, so that handler's observers get the confirmation.
 */
package app.payment;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

public final class PaymentConfirmationCallback extends k implements l<PaymentConfirmationItem, b0.l> {

    public final PaymentConfirmationHandler handler;

    @Override
    public b0.l c(PaymentConfirmationItem it) {
        j.e(it, "it");
        handler.confirmationLiveData.k(it);
        return b0.l.a;
    }

    public PaymentConfirmationCallback(PaymentConfirmationHandler handler) {
        super(1);
        this.handler = handler;
    }
}
