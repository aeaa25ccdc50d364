/*
 * Success callback for cancelOrder after the cart is emptied. It ignores its Unit argument, hands
 * Boolean.TRUE to basketEmptyEvent and sets the session orderId to null.
 */
package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetOrderLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final BasketDetailViewModel viewModel;

    public ResetOrderLambda(BasketDetailViewModel basketDetailViewModel) {
        super(1);
        this.viewModel = basketDetailViewModel;
    }

    @Override
    public Unit invoke(Unit it) {
        viewModel.basketEmptyEvent.k(Boolean.TRUE);
        viewModel.orderSession.state.orderId = null;
        return Unit.INSTANCE;
    }
}
