/*
 * Runs after an address save. It raises saveSucceeded, stores the saved address in the order
 * session with delivery as the method, and starts a delivery-zone store lookup for that address.
 * DeliveryStoresObserver handles the stores that lookup returns.
 */
package app.ui.order.address.di;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.order.model.DeliveryMethod;
import app.ui.base.BaseViewModel;
import app.store.usecase.DeliveryZoneUseCase;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class SaveAddressAction extends k implements l {
    public final NewAddressViewModel viewModel;
    public final AddressItem $address;

    public SaveAddressAction(NewAddressViewModel newAddressViewModel, AddressItem addressItem) {
        super(1);
        this.viewModel = newAddressViewModel;
        this.$address = addressItem;
    }

    @Override
    public Object c(Object obj) {
        j.e((kotlin.Unit) obj, "it");
        // saveSucceeded is posted before the store lookup is started, so it does not wait on that
        // lookup's outcome.
        this.viewModel.saveSucceeded.k(Boolean.TRUE);
        NewAddressViewModel newAddressViewModel = this.viewModel;
        AddressItem addressItem = this.$address;
        newAddressViewModel.orderSession.setAddress(addressItem);
        // setAddress resets the delivery method: the stores are looked up for delivery, as for a saved address
        newAddressViewModel.orderSession.setDeliveryMethod(DeliveryMethod.DELIVERY);
        NewAddressViewModel newAddressViewModel2 = newAddressViewModel;
        // The lookup is keyed on the saved address's type, with the first zone parameter left
        // null. Its result goes to a DeliveryStoresObserver bound to the same view model.
        newAddressViewModel2.getStoresByDeliveryZone.execute(BaseViewModel.createObserver$default(newAddressViewModel2, false, null, null, null, new DeliveryStoresObserver(newAddressViewModel), 15, null), new DeliveryZoneUseCase.DeliveryZoneParams(null, addressItem.addressType));
        return b0.l.a;
    }
}
