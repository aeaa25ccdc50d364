/*
 * AddressActionHandler.onDelete builds this with the deleted row, and c takes that address out of
 * the view model's addresses list.
 */
package app.order.addresslist;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewUtils;
import w.o.t_2;

public final class RemoveAddressFunction extends b0.s.b.k implements b0.s.a.l {
    public final AddressItem $address;
    public final AddressListViewModel $viewModel;

    @Override
    public Object c(Object o) {
        b0.s.b.j.e((kotlin.Unit) o, "it");
        t_2<List<AddressItem>> d = this.$viewModel.addresses;
        // ViewUtils.toArrayList of addresses.d() gives the list that is edited and then passed to
        // k. remove drops only the first element equal to the address and leaves the list
        // unchanged when none matches.
        ArrayList arrayList = ViewUtils.toArrayList(d.d());
        arrayList.remove(this.$address);
        d.k(arrayList);
        return b0.l.a;
    }

    public RemoveAddressFunction(AddressListViewModel addressListViewModel, AddressItem addressItem) {
        super(1);
        this.$viewModel = addressListViewModel;
        this.$address = addressItem;
    }
}
