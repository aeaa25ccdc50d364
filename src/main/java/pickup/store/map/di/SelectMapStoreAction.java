/*
 * A Kotlin function object that takes the store chosen on the map and passes it to the map view
 * model's selectedStore.k. It returns Unit, so it fits any (Store) -> Unit callback.
 */
package pickup.store.map.di;

import app.store.hours.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o.t_2;

public final class SelectMapStoreAction extends Lambda<Unit> implements Function1<Store, Unit> {
    public final PickUpStoreMapViewModel viewModel;

    public SelectMapStoreAction(PickUpStoreMapViewModel pickUpStoreMapViewModel) {
        // Arity one, matching Function1.
        super(1);
        this.viewModel = pickUpStoreMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Store store) {
        onStoreSelected(store);
        return Unit.INSTANCE;
    }

    public final void onStoreSelected(Store store) {
        t_2<Store> selectedStore;
        // A null store is rejected before the view model is touched.
        Intrinsics.checkNotNullParameter(store, "it");
        selectedStore = this.viewModel.selectedStore;
        selectedStore.k(store);
    }
}
