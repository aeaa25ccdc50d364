/*
 * Works on the view model that belongs to the given ProfileFragment. With no order id it calls
 * logout at once; otherwise it starts cancelOrder with the open order's id and a callback built
 * from ProfileRefreshAction and ProfileLogoutAction.
 */
package app.profile.list;

import b0.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.ui.profile.list.ProfileFragment;

import app.ui.base.BaseViewModel;
import app.usecase.GetOrderUseCase;
import app.usecase2.UseCaseCallback;

// Cancels the open order, if there is one, and then logs the user out.
public final class ProfileLoadAction extends k implements b0.s.a.a<l> {
    public final ProfileFragment fragment;

    @Override
    public Object a() {
        ProfileViewModel viewModel = ProfileFragment.viewModelOf(fragment);
        // isLoading is set before either branch, and both logout handlers in ProfileViewModel set
        // it back to false.
        viewModel.isLoading.k(Boolean.TRUE);
        if (!viewModel.orderSession.hasOrderId()) {
            viewModel.logout();
        } else {
            ProfileRefreshAction refreshAction = new ProfileRefreshAction(viewModel);
            UseCaseCallback callback = BaseViewModel.createCallback(viewModel, false, null,
                    new ProfileLogoutAction(viewModel), null, refreshAction, 10, null);
            String orderId = viewModel.orderSession.state.orderId;
            j.c(orderId);
            viewModel.cancelOrder.execute(callback, new GetOrderUseCase.OrderIdParams(orderId));
        }
        return l.a;
    }

    public ProfileLoadAction(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
