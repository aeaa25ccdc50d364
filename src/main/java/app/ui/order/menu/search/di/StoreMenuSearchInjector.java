package app.ui.order.menu.search.di;

import com.velmetor.loyalty.ui.order.menu.search.StoreMenuSearchFragment;

/**
 * The object returned by p() is cast to this, so the component must implement it or injection
 * fails.
 */
public interface StoreMenuSearchInjector {
    void injectFragment(StoreMenuSearchFragment storeMenuSearchFragment);
}
