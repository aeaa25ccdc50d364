/*
 * Callback that receives the stores found for a delivery address. It raises showStorePicker unless
 * exactly one store came back. With one store it sets that store and the delivery method in the
 * order session, then raises storesFetched.
 */
package app.ui.order.address.di;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.order.model.DeliveryMethod;
import app.store.hours.Store;

import java.util.List;

public final class DeliveryStoresObserver extends k implements l {
    public final NewAddressViewModel viewModel;

    public DeliveryStoresObserver(NewAddressViewModel newAddressViewModel) {
        super(1);
        this.viewModel = newAddressViewModel;
    }

    @Override
    public Object c(Object obj) {
        List list = (List) obj;
        j.e(list, "stores");
        // An empty list also takes this branch, so zero stores shows the picker instead of
        // reaching first() on an empty list.
        if (list.size() != 1) {
            this.viewModel.showStorePicker.k(Boolean.TRUE);
        } else {
            // A single store delivers to this address, so it is picked directly
            this.viewModel.orderSession.setStore((Store) kotlin.collections.CollectionsKt.first(list));
            this.viewModel.orderSession.setDeliveryMethod(DeliveryMethod.DELIVERY);
            this.viewModel.storesFetched.k(Boolean.TRUE);
        }
        return b0.l.a;
    }
}
