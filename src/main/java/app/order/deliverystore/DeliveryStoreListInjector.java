/*
 * Contract that p()'s result is cast to when injecting DeliveryStoreListFragment.
 */
package app.order.deliverystore;

import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;

public interface DeliveryStoreListInjector {
    void inject(DeliveryStoreListFragment fragment);
}
