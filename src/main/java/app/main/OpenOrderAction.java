/*
 * Zero-argument action that resets the order session held by the MainActivity's view model. When
 * an order id is present, it executes cancelOrder for that id and leaves the cart clearing to
 * OrderSessionAction inside the callback. When there is no order id, it clears the cart store and
 * gives TRUE to loadingState at once.
 */
package app.main;

import app.ui.base.BaseViewModel;
import app.usecase.GetOrderUseCase;
import app.usecase2.CompletableUseCase;
import app.usecase2.UseCaseCallback;
import app.cart.CartStore;

import b0.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.ui.main.MainActivity;

public final class OpenOrderAction extends k implements b0.s.a.a<l> {
    public final MainActivity activity;

    @Override
    public Object a() {
        MainViewModel viewModel = MainActivity.getViewModel(this.activity);
        if (viewModel.orderSession.hasOrderId()) {
            CompletableUseCase cancelOrder = viewModel.cancelOrder;
            // OrderSessionAction does the same clear and TRUE as the else branch, so both paths
            // end in the same state once the callback invokes it.
            UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, null, new OrderSessionAction(viewModel), 15, null);
            String orderId = viewModel.orderSession.state.orderId;
            j.c(orderId);
            cancelOrder.execute(callback, new GetOrderUseCase.OrderIdParams(orderId));
        } else {
            CartStore.clear$default(viewModel.orderSession, false, 1);
            viewModel.loadingState.k(Boolean.TRUE);
        }
        return l.a;
    }

    public OpenOrderAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
