/*
 * Success callback for a feedback submission: passes true to the view model's submitSuccess
 * through k, which leads RateOrderDialog to run showSentSuccessfully.
 */
package app.loyalty.core.ui.order.rating;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class SubmitSuccessAction extends k implements l<kotlin.Unit, b0.l> {
    public final RateOrderViewModel viewModel;

    @Override
    public b0.l c(kotlin.Unit it) {
        j.e(it, "it");
        viewModel.submitSuccess.k(Boolean.TRUE);
        return b0.l.a;
    }

    public SubmitSuccessAction(RateOrderViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
