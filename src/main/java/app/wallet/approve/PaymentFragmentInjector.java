/*
 * Injection entry point that PaymentFragmentBase casts its component to.
 */
package app.wallet.approve;

import com.velmetor.loyalty.ui.wallet.approve.PaymentConfirmationFragment;

public interface PaymentFragmentInjector {
    void inject(PaymentConfirmationFragment paymentConfirmationFragment);
}
