/*
 * Component contract used to inject dependencies into a StoreListFragment.
 */
package app.stores;

import com.velmetor.loyalty.ui.stores.list.StoreListFragment;

public interface StoreListInjector {

    void inject(StoreListFragment fragment);
}
