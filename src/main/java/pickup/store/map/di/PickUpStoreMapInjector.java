/*
 * Lets the generated component inject a PickUpStoreMapFragment, as called from
 * BaseMapFragment.inject.
 */
package pickup.store.map.di;

import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;

public interface PickUpStoreMapInjector {
    void inject(PickUpStoreMapFragment pickUpStoreMapFragment);
}
