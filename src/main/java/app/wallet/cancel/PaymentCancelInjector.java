/*
 * Injection entry point that PaymentCancelDialogBase casts its component to.
 */
package app.wallet.cancel;

import com.velmetor.loyalty.ui.wallet.cancel.PaymentCancelDialog;

public interface PaymentCancelInjector {
    void inject(PaymentCancelDialog paymentCancelDialog);
}
