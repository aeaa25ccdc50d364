/*
 * Completes an order placement in the same way as PlaceOrderHandler: it clears the cart session,
 * then raises placeOrderEvent with true.
 */
package app.order.approve.contract;

import app.cart.CartStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceOrderRetryHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ApproveOrderViewModel viewModel;

    public PlaceOrderRetryHandler(ApproveOrderViewModel approveOrderViewModel) {
        super(1);
        this.viewModel = approveOrderViewModel;
    }

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApproveOrderViewModel viewModel = this.viewModel;
        // The arguments match PlaceOrderHandler, so both paths leave the session in the same state
        // before the event is raised.
        CartStore.clearWithDefaults(viewModel.orderSession, false, 1);
        viewModel.placeOrderEvent.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
