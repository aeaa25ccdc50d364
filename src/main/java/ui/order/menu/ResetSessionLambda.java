/*
 * When invoked, resets the view model's CartStore session and then passes true to closeEvent, so
 * the reset is done before the close event is raised.
 */
package ui.order.menu;

import app.cart.CartStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetSessionLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final StoreMenuViewModel viewModel;

    public ResetSessionLambda(StoreMenuViewModel storeMenuViewModel) {
        super(1);
        this.viewModel = storeMenuViewModel;
    }

    @Override
    public Unit invoke(Unit it) {
        CartStore.resetSession$default(this.viewModel.orderSession, false, 1);
        this.viewModel.closeEvent.k(true);
        return Unit.INSTANCE;
    }
}
