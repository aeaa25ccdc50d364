/*
 * One-argument callback that ignores its argument and, on each call, passes Boolean.TRUE through k
 * to the view model's orderUpdated.
 */
package app.order.history.nav;

import app.error.ApiException;

public final class OrderUpdatedHandler extends b0.s.b.k implements b0.s.a.l {
    public final TableOrderHistoryViewModel viewModel;

    public OrderUpdatedHandler(TableOrderHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        viewModel.orderUpdated.k(Boolean.TRUE);
        return b0.l.a;
    }
}
