package ui.order.menu.condiment;

import com.velmetor.loyalty.ui.order.menu.detail.StoreMenuDetailFragment;

/**
 * StoreMenuDetailFragmentBase casts its component to this to inject a StoreMenuDetailFragment.
 */
public interface StoreMenuDetailFragmentInjector {
    void injectStoreMenuDetailFragment(StoreMenuDetailFragment fragment);
}
