/*
 * Injection entry point; CreditCardsBaseFragment casts its generated component to this type to
 * inject itself.
 */
package app.ui.wallet.creditcards;

import com.velmetor.loyalty.ui.wallet.creditcards.CreditCardsFragment;

public interface CreditCardsFragmentInjector {
  public abstract void injectCreditCardsFragment(CreditCardsFragment creditCardsFragment);
}
