/*
 * Injection entry point; PaymentDetailBaseFragment casts its generated component to this type to
 * inject itself.
 */
package app.ui.wallet.detail;

import com.velmetor.loyalty.ui.wallet.detail.PaymentDetailFragment;

public interface PaymentDetailInjector {
  public abstract void injectPaymentDetailFragment(PaymentDetailFragment paymentDetailFragment);
}
