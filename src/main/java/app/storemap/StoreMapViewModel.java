/*
 * View model that loads stores near a map position through StoreAtLocationUseCase and publishes
 * the resulting list to storesLiveData. loadStoresNear() wraps the coordinates in
 * StoreAtLocationParams and passes a callback built by BaseViewModel.createCallback whose success
 * handler is StoresResultCallback.
 */
package app.storemap;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.common.ConsumeOnceLiveData;
import app.store.hours.Store;
import app.store.usecase.StoreAtLocationUseCase;
import app.ui.base.BaseViewModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class StoreMapViewModel extends BaseViewModel {

    public final ConsumeOnceLiveData<List<Store>> storesLiveData;
    public final StoreAtLocationUseCase getStores;

    public StoreMapViewModel(StoreAtLocationUseCase getStores) {
        super();
        this.getStores = getStores;
        storesLiveData = new ConsumeOnceLiveData<>();
    }

    public final void loadStoresNear(LatLng latLng) {
        getStores.execute(
                BaseViewModel.createCallback(this, false, null, null, null, new StoresResultCallback(), 15, null),
                new StoreAtLocationUseCase.StoreAtLocationParams(latLng)
        );
    }

    // Publishes the loaded stores.
    private final class StoresResultCallback extends k implements l<List<? extends Store>, b0.l> {

        StoresResultCallback() {
            super(1);
        }

        @Override
        public b0.l c(List<? extends Store> it) {
            j.e(it, "it");
            // Casts the wildcard list to List<Store> so it fits the live data's element type; the
            // cast does not copy the list.
            storesLiveData.k((List<Store>) it);
            return b0.l.a;
        }
    }
}
