/*
 * State holder for the new-address screen. It keeps the save and delivery-zone use cases and the
 * order session. It exposes three observable flags that SaveAddressAction and
 * DeliveryStoresObserver set to drive the screen.
 */
package app.ui.order.address.di;

import b0.s.b.j;

import app.ui.base.BaseViewModel;
import app.usecase.SaveAddressUseCase;
import app.store.usecase.DeliveryZoneUseCase;
import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;

import w.o.t_2;

public final class NewAddressViewModel extends BaseViewModel {
    public final SaveAddressUseCase createOrUpdateAddress;
    public final DeliveryZoneUseCase getStoresByDeliveryZone;
    public final CartStore orderSession;
    /**
     * This flag uses a different type from the two below. DeliveryStoresObserver posts TRUE here
     * whenever the store count is not exactly one.
     */
    public final ConsumeOnceLiveData<Boolean> showStorePicker = new ConsumeOnceLiveData<>();
    public final t_2<Boolean> storesFetched = new t_2<>();
    public final t_2<Boolean> saveSucceeded = new t_2<>();

    public NewAddressViewModel(SaveAddressUseCase saveAddressUseCase, DeliveryZoneUseCase deliveryZoneUseCase, CartStore orderSession) {
        j.e(saveAddressUseCase, "createOrUpdateAddress");
        j.e(deliveryZoneUseCase, "getStoresByDeliveryZone");
        j.e(orderSession, "orderSession");
        this.createOrUpdateAddress = saveAddressUseCase;
        this.getStoresByDeliveryZone = deliveryZoneUseCase;
        this.orderSession = orderSession;
    }
}
