/*
 * Injection entry point; NewCreditCardBaseFragment casts its generated component to this type to
 * inject itself.
 */
package app.ui.wallet.newcreditcard;

import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;

public interface NewCreditCardInjector {
  public abstract void injectNewCreditCardFragment(NewCreditCardFragment newCreditCardFragment);
}
