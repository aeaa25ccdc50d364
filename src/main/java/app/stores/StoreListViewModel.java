/*
 * Loads the stores near a location through NearbyStoresUseCase and publishes the list to
 * storesLiveData for the list screen to observe. Each loadStoresNear call starts a new request
 * that supplies only a result callback.
 */
package app.stores;

import com.google.android.gms.maps.model.LatLng;

import app.ui.base.BaseViewModel;
import app.store.hours.Store;
import app.store.usecase.NearbyStoresUseCase;

import java.util.List;

import kotlin.Unit;

import w.o.t_2;

public final class StoreListViewModel extends BaseViewModel {
  public final NearbyStoresUseCase getAllStores;
  public final t_2<List<Store>> storesLiveData;

  public StoreListViewModel(NearbyStoresUseCase getAllStores) {
    super();
    this.getAllStores = getAllStores;
    storesLiveData = new t_2<>();
  }

  public final void loadStoresNear(LatLng location) {
    getAllStores.execute(
        BaseViewModel.runWithHandlers(this, false, null, null, null, (List<? extends Store> stores) -> {
          // The use case yields List<? extends Store>, and the cast lets it go into the invariant
          // List<Store> live data.
          storesLiveData.k((List<Store>) stores);
          return Unit.INSTANCE;
        }, 15, null),
        new NearbyStoresUseCase.NearbyStoresParams(location));
  }
}
