/*
 * Injection entry point that PaymentActivityBase casts its component to.
 */
package app.wallet.approve;

import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;

public interface PaymentActivityInjector {
    void inject(PaymentActivity paymentActivity);
}
