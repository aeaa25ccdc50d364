/*
 * Type that p's result must have so that StoreMenuFragmentBase.inject can inject the fragment
 * through it.
 */
package ui.order.menu;

import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;

public interface StoreMenuFragmentInjector {
    void injectStoreMenuFragment(StoreMenuFragment storeMenuFragment);
}
