/*
 * Selection callback bound to PaymentMethodSelectionFragment for a chosen StoreItem. It passes the
 * fragment, the key EXTRA_PAYMENT_SELECTION and the item to e.h.a.e.i0.h.O0, then navigates up
 * through the fragment's NavController.
 */
package app.paymentmethod.select;

import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;
import com.example.app.domain.feature.store.model.StoreItem;

import b0.s.b.j;

public final class PaymentSelectedHandler extends b0.s.b.k implements b0.s.a.l {
    public final PaymentMethodSelectionFragment this$0;

    @Override
    public Object c(Object o) {
        StoreItem paymentMethodItem = (StoreItem) o;
        j.e(paymentMethodItem, "it");
        // CreditCardSelectedHandler uses this same key, so either kind of choice arrives under one
        // key.
        e.h.a.e.i0.h.O0(this.this$0, "EXTRA_PAYMENT_SELECTION", paymentMethodItem);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigateUp();
        return b0.l.a;
    }

    public PaymentSelectedHandler(PaymentMethodSelectionFragment paymentMethodsObserver) {
        super(1);
        this.this$0 = paymentMethodsObserver;
    }
}
