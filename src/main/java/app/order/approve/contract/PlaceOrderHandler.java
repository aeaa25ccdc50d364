/*
 * Completes a successful order placement by clearing the cart session and raising placeOrderEvent
 * with true.
 */
package app.order.approve.contract;

import app.cart.CartStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceOrderHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ApproveOrderViewModel viewModel;

    public PlaceOrderHandler(ApproveOrderViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApproveOrderViewModel viewModel = this.viewModel;
        // The session is cleared before the event is raised, so anything reacting to the event
        // sees an empty cart.
        CartStore.clearWithDefaults(viewModel.orderSession, false, 1);
        viewModel.placeOrderEvent.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
