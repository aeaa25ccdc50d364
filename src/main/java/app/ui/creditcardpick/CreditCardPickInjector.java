/*
 * Injection entry point that the fragment base casts its component to.
 */
package app.ui.creditcardpick;

import com.velmetor.loyalty.ui.wallet.creditcardpick.CreditCardPickFragment;

public interface CreditCardPickInjector {
    void inject(CreditCardPickFragment creditCardPickFragment);
}
