/*
 * Success handler for the address save that follows login. It stores the saved address as the
 * cart's selected address, then passes FALSE to isLoading and TRUE to loginCompleted.
 */
package app.ui.signin.inject;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class AddressSaveCallback extends k implements l {
    public final SignInViewModel viewModel;
    public final AddressItem address;

    @Override
    public Object c(Object value) {
        j.e((kotlin.Unit) value, "it");
        SignInViewModel vm = viewModel;
        // Writes back the same address SubmitAddressAction read from selectedAddress, so the value
        // the save ran with stays selected.
        vm.orderSession.state.selectedAddress = address;
        vm.isLoading.k(Boolean.FALSE);
        viewModel.loginCompleted.k(Boolean.TRUE);
        return b0.l.a;
    }

    public AddressSaveCallback(SignInViewModel viewModel, AddressItem address) {
        super(1);
        this.viewModel = viewModel;
        this.address = address;
    }
}
