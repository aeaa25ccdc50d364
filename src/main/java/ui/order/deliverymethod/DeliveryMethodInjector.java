/*
 * Implemented by the object that p returns; inject casts that object to this type to inject the
 * fragment.
 */
package ui.order.deliverymethod;

import com.velmetor.loyalty.ui.order.deliverymethod.DeliveryMethodFragment;

public interface DeliveryMethodInjector {
    void injectDeliveryMethodFragment(DeliveryMethodFragment deliveryMethodFragment);
}
