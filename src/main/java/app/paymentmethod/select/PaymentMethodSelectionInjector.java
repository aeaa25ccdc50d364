/*
 * Contract that p()'s result is cast to when injecting PaymentMethodSelectionFragment.
 */
package app.paymentmethod.select;

import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;

public interface PaymentMethodSelectionInjector {
    void inject(PaymentMethodSelectionFragment fragment);
}
