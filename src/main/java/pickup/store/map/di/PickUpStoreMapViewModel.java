/*
 * Holds the pickup store map state: stores receives the stores found near a location, and
 * selectedStore receives the store chosen through SelectMapStoreAction. loadStoresNear sets the
 * cart session's order type to TAKE_AWAY and then runs StoreAtLocationUseCase for the location.
 * The StoresLoadedCallback that loadStoresNear creates forwards the resulting list to stores.k.
 */
package pickup.store.map.di;

import com.google.android.gms.maps.model.LatLng;

import app.cart.CartStore;
import app.order.model.DeliveryMethod;
import app.store.hours.Store;
import app.store.usecase.SetStoreFavoriteUseCase;
import app.store.usecase.StoreAtLocationUseCase;
import app.ui.base.BaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o.t_2;

public final class PickUpStoreMapViewModel extends BaseViewModel {
    public final CartStore orderSession;
    public final StoreAtLocationUseCase getStores;
    public final t_2<Store> selectedStore;
    public final t_2<List<Store>> stores;
    public final SetStoreFavoriteUseCase updateFavorite;

    /**
     * All three dependencies are required and are rejected when null.
     */
    public PickUpStoreMapViewModel(StoreAtLocationUseCase storeAtLocationUseCase, SetStoreFavoriteUseCase setStoreFavoriteUseCase, CartStore cartStore) {
        Intrinsics.checkNotNullParameter(storeAtLocationUseCase, "getStores");
        Intrinsics.checkNotNullParameter(setStoreFavoriteUseCase, "updateFavorite");
        Intrinsics.checkNotNullParameter(cartStore, "orderSession");
        this.getStores = storeAtLocationUseCase;
        this.updateFavorite = setStoreFavoriteUseCase;
        this.orderSession = cartStore;
        this.stores = new t_2<>();
        this.selectedStore = new t_2<>();
    }

    /**
     * An inner class, so each callback writes to the stores of the view model that created it;
     * super(1) sets the lambda's arity to one.
     */
    public final class StoresLoadedCallback extends Lambda<Unit> implements Function1<List<? extends Store>, Unit> {
        StoresLoadedCallback() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(List<? extends Store> list) {
            // Unchecked narrowing from List<? extends Store> to List<Store>; the list is only
            // passed on, never added to.
            onStoresLoaded((List<Store>) list);
            return Unit.INSTANCE;
        }

        public final void onStoresLoaded(List<Store> list) {
            // A null result list is rejected before it reaches stores.
            Intrinsics.checkNotNullParameter(list, "it");
            PickUpStoreMapViewModel.this.stores.k(list);
        }
    }

    public final void loadStoresNear(LatLng latLng) {
        StoresLoadedCallback storesLoadedCallback;
        StoreAtLocationUseCase storeAtLocationUseCase = this.getStores;
        // Set before the request starts, so the order type changes even when no stores come back.
        this.orderSession.setOrderType(DeliveryMethod.TAKE_AWAY);
        // Each call creates its own callback and passes it to launch$default as the fifth
        // argument. execute receives that launch result along with the location wrapped in
        // StoreAtLocationParams.
        storesLoadedCallback = new StoresLoadedCallback();
        // Mask 15 leaves the first four launch arguments at their defaults.
        storeAtLocationUseCase.execute(BaseViewModel.launch$default(this, false, null, null, null, storesLoadedCallback, 15, null), new StoreAtLocationUseCase.StoreAtLocationParams(latLng));
    }
}
