/*
 * State for the payment confirmation screen: four t_2 holders (approved, cancelled, creditCards
 * and invalidPaymentId) and three use cases. The Set*Lambda classes and CreditCardsUpdateLambda
 * write into the holders, and ApprovePaymentLambda runs cancelPaymentUseCase.
 */
package app.wallet.approve;

import app.ui.base.BaseViewModel;
import app.wallet.usecase.CheckPaymentUseCase;
import app.wallet.usecase.CompleteCardPaymentUseCase;
import app.wallet.usecase.LoadCardsUseCase;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

import w.o.t_2;

public final class PaymentConfirmationViewModel extends BaseViewModel {
    public final t_2<Boolean> approved = new t_2<>();
    public final t_2<Boolean> cancelled = new t_2<>();
    public final t_2<List<CreditCardItem>> creditCards = new t_2<>();
    public final CompleteCardPaymentUseCase approvePaymentUseCase;
    /**
     * Holds a CheckPaymentUseCase, which ApprovePaymentLambda runs with CheckPaymentParams.
     */
    public final CheckPaymentUseCase cancelPaymentUseCase;
    public final LoadCardsUseCase getCreditCardsUseCase;
    public final t_2<Boolean> invalidPaymentId = new t_2<>();

    /**
     * The parameters map to differently named fields: loadCardsUseCase becomes
     * getCreditCardsUseCase, completeCardPaymentUseCase becomes approvePaymentUseCase, and
     * checkPaymentUseCase becomes cancelPaymentUseCase.
     */
    public PaymentConfirmationViewModel(LoadCardsUseCase loadCardsUseCase, CompleteCardPaymentUseCase completeCardPaymentUseCase, CheckPaymentUseCase checkPaymentUseCase) {
        j.e(loadCardsUseCase, "getCreditCards");
        j.e(completeCardPaymentUseCase, "approvePayment");
        j.e(checkPaymentUseCase, "cancelPayment");
        this.getCreditCardsUseCase = loadCardsUseCase;
        this.approvePaymentUseCase = completeCardPaymentUseCase;
        this.cancelPaymentUseCase = checkPaymentUseCase;
    }
}
