/*
 * Callback through which the new-address fragment is handed over on its first attach.
 */
package app.ui.order.address.di;

import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;

public interface NewAddressNavigator {
    void openAddress(NewAddressFragment newAddressFragment);
}
