/*
 * AddressActionHandler.onSelect uses this. c passes the store list to the view model's stores, and
 * only when exactly one store comes back does it give that store to orderSession.setMinimumOrder.
 */
package app.order.addresslist;

import java.util.List;

import app.store.hours.Store;

public final class LoadStoresFunction extends b0.s.b.k implements b0.s.a.l {
    public final AddressListViewModel $viewModel;

    @Override
    public Object c(Object o) {
        List list = (List) o;
        b0.s.b.j.e(list, "stores");
        this.$viewModel.stores.k(list);
        // For example, 0 or 2 stores still reach stores.k but leave the session's minimum order as
        // it was.
        if (list.size() == 1) {
            this.$viewModel.orderSession.setMinimumOrder((Store) kotlin.collections.CollectionsKt.first(list));
        }
        return b0.l.a;
    }

    public LoadStoresFunction(AddressListViewModel addressListViewModel) {
        super(1);
        this.$viewModel = addressListViewModel;
    }
}
