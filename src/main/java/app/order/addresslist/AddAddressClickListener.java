/*
 * Handles the add-address tap by navigating to ActionNewAddress with no address, carrying over the
 * editOnly flag from the fragment's arguments so the next screen runs in the same mode.
 */
package app.order.addresslist;

import android.view.View;

import androidx.navigation.NavController;

import com.velmetor.loyalty.ui.order.address.AddressListFragment;

import app.navigation.NavigationUtils;

public final class AddAddressClickListener implements View.OnClickListener {
    public final AddressListFragment fragment;

    @Override
    public final void onClick(View view) {
        NavController controller = NavigationUtils.findNavController(this.fragment);
        boolean editOnly = AddressListFragment.argsOf(this.fragment).editOnly;
        controller.navigate(new ActionNewAddress(null, editOnly));
    }

    public AddAddressClickListener(AddressListFragment addressListFragment) {
        this.fragment = addressListFragment;
    }
}
