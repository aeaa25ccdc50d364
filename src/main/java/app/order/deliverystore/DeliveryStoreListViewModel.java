/*
 * Loads the stores that serve a delivery address and exposes them through stores. loadStores first
 * switches the cart session to delivery, then runs the zone use case with the user position and
 * the address's location id. The success callback, StoresLoadedHandler, hands the received list to
 * stores.k, and only this callback writes to stores.
 */
package app.order.deliverystore;

import b0.s.a.l;
import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.cart.CartStore;
import app.order.model.DeliveryMethod;
import app.store.hours.Store;
import app.store.usecase.DeliveryZoneUseCase;
import app.ui.base.BaseViewModel;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;

import geo.repository.model.Location;

import java.util.List;

import w.o.t_2;

public final class DeliveryStoreListViewModel extends BaseViewModel {
    public final CartStore orderSession;
    /**
     * Filled only by StoresLoadedHandler, so it stays empty until the first successful load.
     */
    public final t_2<List<Store>> stores;
    public final DeliveryZoneUseCase getStoresByDeliveryZone;

    public DeliveryStoreListViewModel(DeliveryZoneUseCase getStoresByDeliveryZone, CartStore orderSession) {
        j.e(getStoresByDeliveryZone, "getStoresByDeliveryZone");
        j.e(orderSession, "orderSession");
        this.getStoresByDeliveryZone = getStoresByDeliveryZone;
        this.orderSession = orderSession;
        this.stores = new t_2<>();
    }

    public final void loadStores(LatLng userPosition, AddressItem address) {
        j.e(address, "address");
        // The order type is set before the request starts and stays set even if the request fails.
        this.orderSession.setOrderType(DeliveryMethod.DELIVERY);
        SingleUseCase singleUseCase = this.getStoresByDeliveryZone;
        // Only the success slot gets a handler here; unlike the card load in payment selection, no
        // error handler of this class is passed.
        UseCaseCallback useCaseCallback = BaseViewModel.createCallback$default(this, false, null, null, null, new StoresLoadedHandler(this), 15, null);
        Location location2 = address.extraLocation;
        Integer id;
        int locationId;
        // When extraLocation is null or has no id, the request uses 0; for example, an id of 42 is
        // sent as 42, while a missing location is sent as 0.
        if (location2 != null && (id = location2.id) != null) {
            locationId = id;
        } else {
            locationId = 0;
        }
        singleUseCase.execute(useCaseCallback, new DeliveryZoneUseCase.DeliveryZoneParams(userPosition, locationId));
    }

    public static final class StoresLoadedHandler extends b0.s.b.k implements l {
        final DeliveryStoreListViewModel this$0;

        @Override
        public Object c(Object o) {
            // The list goes to stores as received, with no filtering or sorting.
            List list = (List) o;
            j.e(list, "it");
            this.this$0.stores.k(list);
            return b0.l.a;
        }

        StoresLoadedHandler(DeliveryStoreListViewModel deliveryStoreListViewModel) {
            super(1);
            this.this$0 = deliveryStoreListViewModel;
        }
    }
}
