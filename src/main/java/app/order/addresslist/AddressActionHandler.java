/*
 * Connects the three row actions of the address list to the fragment's AddressListViewModel and
 * navigation. Delete and select each run a use case whose callback wraps RemoveAddressFunction or
 * LoadStoresFunction, so the view model's addresses or stores change only when that callback
 * fires. Edit only navigates.
 */
package app.order.addresslist;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.ui.order.address.AddressListFragment;

import app.common.LatLngHolder;
import app.navigation.NavigationUtils;
import app.order.model.DeliveryMethod;
import app.store.usecase.DeliveryZoneUseCase;
import app.usecase.GetAddressUseCase;
import app.usecase2.CompletableUseCase;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;
import app.ui.base.BaseViewModel;
import geo.repository.model.Location;

public final class AddressActionHandler implements AddressActionListener {
    public final AddressListFragment fragment;

    @Override
    public void onDelete(AddressItem addressItem) {
        AddressListViewModel viewModel = AddressListFragment.viewModelOf(this.fragment);
        CompletableUseCase useCase = viewModel.deleteAddress;
        UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, null,
                new RemoveAddressFunction(viewModel, addressItem), 15, null);
        // Only the id goes into AddressIdParams, after the j.c call on it. The whole row object
        // stays with RemoveAddressFunction, which later removes it from the list by equality.
        String id = addressItem.id;
        b0.s.b.j.c(id);
        useCase.execute(callback, new GetAddressUseCase.AddressIdParams(id));
    }

    @Override
    public void onSelect(AddressItem addressItem) {
        AddressListViewModel viewModel = AddressListFragment.viewModelOf(this.fragment);
        // The session gets the address and DELIVERY before the store lookup starts, so
        // LoadStoresFunction works against a session already set for delivery.
        viewModel.orderSession.setAddress(addressItem);
        viewModel.orderSession.setDeliveryMethod(DeliveryMethod.DELIVERY);
        SingleUseCase useCase = viewModel.getStoresByDeliveryZone;
        UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, null,
                new LoadStoresFunction(viewModel), 15, null);
        // Coordinates always come from LatLngHolder.DEFAULT_LOCATION, and only the zone id varies
        // with the address. For example, extraLocation.id 7 gives params (DEFAULT_LOCATION, 7).
        LatLng latLng = LatLngHolder.DEFAULT_LOCATION;
        Location location = addressItem.extraLocation;
        Integer zoneId;
        int intValue;
        // Falls back to zone 0 when the address has no location or zone
        if (location != null && (zoneId = location.id) != null) {
            intValue = zoneId;
        } else {
            intValue = 0;
        }
        useCase.execute(callback, new DeliveryZoneUseCase.DeliveryZoneParams(latLng, intValue));
    }

    @Override
    public void onEdit(AddressItem addressItem) {
        b0.s.b.j.e(addressItem, "address");
        // Editing keeps the list screen's editOnly flag, just as adding does.
        boolean editOnly = AddressListFragment.argsOf(this.fragment).editOnly;
        ActionEditAddress action = new ActionEditAddress(addressItem, editOnly);
        NavigationUtils.findNavController(this.fragment).navigate(action);
    }

    public AddressActionHandler(AddressListFragment addressListFragment) {
        this.fragment = addressListFragment;
    }
}
