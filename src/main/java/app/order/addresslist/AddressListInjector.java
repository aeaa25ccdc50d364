/*
 * Injects an AddressListFragment; HiltAddressListFragment.injectIfNeeded calls it once.
 */
package app.order.addresslist;

import com.velmetor.loyalty.ui.order.address.AddressListFragment;

public interface AddressListInjector {
    void inject(AddressListFragment addressListFragment);
}
