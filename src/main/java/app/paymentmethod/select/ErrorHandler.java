/*
 * Failure callback for PaymentMethodSelectionViewModel that drops the ApiException and increments
 * loader, so a failed load still advances the counter.
 */
package app.paymentmethod.select;

import app.error.ApiException;

import b0.s.b.j;

public final class ErrorHandler extends b0.s.b.k implements b0.s.a.l {
    public final PaymentMethodSelectionViewModel this$0;

    @Override
    public Object c(Object o) {
        j.e((ApiException) o, "it");
        this.this$0.loader.increment();
        return b0.l.a;
    }

    public ErrorHandler(PaymentMethodSelectionViewModel paymentMethodSelectionViewModel) {
        super(1);
        this.this$0 = paymentMethodSelectionViewModel;
    }
}
