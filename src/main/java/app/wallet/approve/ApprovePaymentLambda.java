/*
 * Runs for a PaymentConfirmationFragment and takes no argument. It reads the fragment's
 * check-payment id and either flags the id as invalid at once or sends it to the view model's
 * cancelPaymentUseCase.
 */
package app.wallet.approve;

import app.ui.base.BaseViewModel;
import app.wallet.usecase.CheckPaymentUseCase;
import com.velmetor.loyalty.ui.wallet.approve.PaymentConfirmationFragment;

public final class ApprovePaymentLambda extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public final PaymentConfirmationFragment $fragment;

    public ApprovePaymentLambda(PaymentConfirmationFragment paymentConfirmationFragment) {
        super(0);
        this.$fragment = paymentConfirmationFragment;
    }

    @Override
    public b0.l a() {
        PaymentConfirmationViewModel viewModel = this.$fragment.getViewModel();
        String checkPaymentId = this.$fragment.getCheckPaymentId();
        // An empty payment id needs no server call.
        if (checkPaymentId.length() == 0) {
            viewModel.invalidPaymentId.k(Boolean.TRUE);
        } else {
            // The request wraps the id in CheckPaymentParams. SetInvalidIdLambda is passed into
            // the callback and hands TRUE to invalidPaymentId when invoked.
            viewModel.cancelPaymentUseCase.execute(BaseViewModel.createCallback$default(viewModel, false, null, null, null, new SetInvalidIdLambda(viewModel), 15, null), new CheckPaymentUseCase.CheckPaymentParams(checkPaymentId));
        }
        return b0.l.a;
    }
}
