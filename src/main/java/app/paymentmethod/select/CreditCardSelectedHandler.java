/*
 * Selection callback bound to a PaymentMethodSelectionFragment. Given a CreditCardItem, it passes
 * the fragment, the key EXTRA_PAYMENT_SELECTION and the card to e.h.a.e.i0.h.O0, then navigates up
 * through the fragment's NavController.
 */
package app.paymentmethod.select;

import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardSelectedHandler extends b0.s.b.k implements b0.s.a.l {
    public final PaymentMethodSelectionFragment this$0;

    @Override
    public Object c(Object o) {
        CreditCardItem creditCardItem = (CreditCardItem) o;
        j.e(creditCardItem, "it");
        // PaymentSelectedHandler uses the same key, so a chosen card and a chosen payment method
        // go out under one key.
        e.h.a.e.i0.h.O0(this.this$0, "EXTRA_PAYMENT_SELECTION", creditCardItem);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigateUp();
        return b0.l.a;
    }

    public CreditCardSelectedHandler(PaymentMethodSelectionFragment creditCardsObserver) {
        super(1);
        this.this$0 = creditCardsObserver;
    }
}
