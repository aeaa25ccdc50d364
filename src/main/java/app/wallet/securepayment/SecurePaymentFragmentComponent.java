/*
 * Receives the SecurePaymentFragment for injection; SecurePaymentFragmentBase calls it from
 * inject.
 */
package app.wallet.securepayment;

import com.velmetor.loyalty.ui.wallet.securepayment.SecurePaymentFragment;

public interface SecurePaymentFragmentComponent {
    void inject(SecurePaymentFragment fragment);
}
