/*
 * Success callback for the payment-method request. It hands the received list to the view model's
 * paymentMethods through k and then increments loader, following the same order
 * CreditCardsLoadedHandler uses for cards.
 */
package app.paymentmethod.select;

import com.example.app.domain.feature.store.model.StoreItem;

import b0.s.b.j;

import java.util.List;

public final class PaymentMethodsLoadedHandler extends b0.s.b.k implements b0.s.a.l {
    public final PaymentMethodSelectionViewModel this$0;

    @Override
    public Object c(Object o) {
        List list = (List) o;
        j.e(list, "it");
        PaymentMethodSelectionViewModel paymentMethodSelectionViewModel = this.this$0;
        // The list is handed over before loader moves.
        paymentMethodSelectionViewModel.paymentMethods.k(list);
        paymentMethodSelectionViewModel.loader.increment();
        return b0.l.a;
    }

    public PaymentMethodsLoadedHandler(PaymentMethodSelectionViewModel paymentMethodSelectionViewModel) {
        super(1);
        this.this$0 = paymentMethodSelectionViewModel;
    }
}
