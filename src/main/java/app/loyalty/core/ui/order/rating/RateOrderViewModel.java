/*
 * Holds the feedback use case that RateOrderClickListener runs, and submitSuccess, which
 * SubmitSuccessAction sets to true and RateOrderDialog watches in order to close.
 */
package app.loyalty.core.ui.order.rating;

import androidx.annotation.NonNull;

import b0.s.b.j;

import app.usecase.SubmitFeedbackUseCase;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class RateOrderViewModel extends BaseViewModel {
    public final SubmitFeedbackUseCase rateOrder;
    public final t_2<Boolean> submitSuccess;

    public RateOrderViewModel(@NonNull SubmitFeedbackUseCase rateOrder) {
        super();
        j.e(rateOrder, "rateOrder");
        this.rateOrder = rateOrder;
        submitSuccess = new t_2<>();
    }
}
