/*
 * Declares the single injection entry point for StoreMenuListFragment.
 */
package com.velmetor.loyalty.ui.order.menu.list;

public interface StoreMenuListFragmentInjector {
    void injectStoreMenuListFragment(StoreMenuListFragment storeMenuListFragment);
}
