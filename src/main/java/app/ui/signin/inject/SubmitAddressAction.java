/*
 * Login success handler that either saves the cart's pending address before sign-in finishes or,
 * when no address is pending, finishes at once. Finishing means isLoading gets FALSE and
 * loginCompleted gets TRUE, done either here or later by AddressSaveCallback.
 */
package app.ui.signin.inject;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;
import app.usecase.SaveAddressUseCase;
import app.usecase2.CompletableUseCase;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class SubmitAddressAction extends k implements l {
    public final SignInViewModel viewModel;

    @Override
    public Object c(Object value) {
        j.e((UserItem) value, "it");
        SignInViewModel vm = viewModel;
        AddressItem address = vm.orderSession.state.selectedAddress;
        // When an address is pending, loginCompleted is left to the AddressSaveCallback passed
        // into the observer. HideLoadingAction goes in as a separate observer argument.
        if (address != null) {
            j.c(address);
            CompletableUseCase useCase = vm.createOrUpdateAddress;
            AddressSaveCallback saveCallback = new AddressSaveCallback(vm, address);
            useCase.execute(BaseViewModel.createObserver(vm, false, null, new HideLoadingAction(vm), null, saveCallback, 11, null),
                    new SaveAddressUseCase.AddressParams(address, true));
        } else {
            vm.isLoading.k(Boolean.FALSE);
            viewModel.loginCompleted.k(Boolean.TRUE);
        }
        return b0.l.a;
    }

    public SubmitAddressAction(SignInViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
