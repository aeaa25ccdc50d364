/*
 * Called by InjectableFragment on first attach to inject a RateOrderDialog.
 */
package app.loyalty.core.ui.order.rating;

public interface FragmentInjector {
    void injectFragment(RateOrderDialog inst);
}
