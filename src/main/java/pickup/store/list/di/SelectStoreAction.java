/*
 * A Kotlin function object that takes the store chosen in the list and passes it to the list view
 * model's selectedStore.k. It returns Unit, so it can be used wherever a (Store) -> Unit callback
 * is expected.
 */
package pickup.store.list.di;

import app.store.hours.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o.t_2;

public final class SelectStoreAction extends Lambda<Unit> implements Function1<Store, Unit> {
    public final PickUpStoreListViewModel viewModel;

    public SelectStoreAction(PickUpStoreListViewModel pickUpStoreListViewModel) {
        // Arity one, matching Function1.
        super(1);
        this.viewModel = pickUpStoreListViewModel;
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
