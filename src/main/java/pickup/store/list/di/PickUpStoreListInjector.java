/*
 * Lets the generated component inject a PickUpStoreListFragment, as called from
 * BaseListFragment.inject.
 */
package pickup.store.list.di;

import com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment;

public interface PickUpStoreListInjector {
    void inject(PickUpStoreListFragment pickUpStoreListFragment);
}
