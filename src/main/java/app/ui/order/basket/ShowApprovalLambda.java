/*
 * Zero-argument action that hands Boolean.TRUE to approveBasketEvent on its view model. It matches
 * the Function0 type that submitOrder takes as its success action, and does the same work as
 * ApproveAction in onInitialized.
 */
package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowApprovalLambda extends Lambda<Unit> implements Function0<Unit> {
    public final BasketDetailViewModel viewModel;

    public ShowApprovalLambda(BasketDetailViewModel basketDetailViewModel) {
        super(0);
        this.viewModel = basketDetailViewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.approveBasketEvent.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
