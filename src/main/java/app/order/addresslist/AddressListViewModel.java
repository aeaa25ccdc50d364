/*
 * Holds the address list screen's state and the use cases that change it. AddressActionHandler
 * runs deleteAddress and getStoresByDeliveryZone and writes the chosen address into orderSession.
 * LoadAddressesFunction and RemoveAddressFunction push results into addresses, and
 * LoadStoresFunction pushes results into stores.
 */
package app.order.addresslist;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.store.hours.Store;
import app.store.usecase.DeliveryZoneUseCase;
import app.ui.base.BaseViewModel;
import app.usecase.GetActiveOrderUseCase;
import app.usecase.GetAddressUseCase;

import java.util.List;

import w.o.t_2;

public final class AddressListViewModel extends BaseViewModel {
    public final t_2<List<AddressItem>> addresses = new t_2<>();
    public final GetActiveOrderUseCase getAddresses;
    public final GetAddressUseCase deleteAddress;
    public final DeliveryZoneUseCase getStoresByDeliveryZone;
    public final ConsumeOnceLiveData<List<Store>> stores = new ConsumeOnceLiveData<>();
    public final CartStore orderSession;

    public AddressListViewModel(GetActiveOrderUseCase useCase, GetAddressUseCase useCase2, DeliveryZoneUseCase useCase3, CartStore cartStore) {
        // Each dependency goes through j.e with its parameter name before any field is assigned.
        b0.s.b.j.e(useCase, "getAddresses");
        b0.s.b.j.e(useCase2, "deleteAddress");
        b0.s.b.j.e(useCase3, "getStoresByDeliveryZone");
        b0.s.b.j.e(cartStore, "orderSession");
        this.getAddresses = useCase;
        this.deleteAddress = useCase2;
        this.getStoresByDeliveryZone = useCase3;
        this.orderSession = cartStore;
    }
}
