/*
 * Function object whose c casts its argument to a List of addresses and hands it to the view
 * model's addresses.k.
 */
package app.order.addresslist;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.util.List;

public final class LoadAddressesFunction extends b0.s.b.k implements b0.s.a.l {
    public final AddressListViewModel $viewModel;

    @Override
    public Object c(Object o) {
        List list = (List) o;
        b0.s.b.j.e(list, "it");
        this.$viewModel.addresses.k(list);
        return b0.l.a;
    }

    public LoadAddressesFunction(AddressListViewModel addressListViewModel) {
        super(1);
        this.$viewModel = addressListViewModel;
    }
}
