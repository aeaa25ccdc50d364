/*
 * Injection entry point that HiltBasketFragment casts its generated component to in order to fill
 * a BasketFragment.
 */
package app.ui.order.basket;

import com.velmetor.loyalty.ui.order.basket.BasketFragment;

public interface BasketFragmentInjector {
    void injectFragment(BasketFragment basketFragment);
}
