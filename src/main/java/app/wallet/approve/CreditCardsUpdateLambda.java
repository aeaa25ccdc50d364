/*
 * Takes a list of cards and hands it to PaymentConfirmationViewModel.creditCards.
 */
package app.wallet.approve;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

public final class CreditCardsUpdateLambda extends b0.s.b.k implements b0.s.a.l<List<? extends CreditCardItem>, b0.l> {
    public final PaymentConfirmationViewModel $viewModel;

    public CreditCardsUpdateLambda(PaymentConfirmationViewModel paymentConfirmationViewModel) {
        super(1);
        this.$viewModel = paymentConfirmationViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public b0.l c(List<? extends CreditCardItem> list) {
        j.e(list, "it");
        // The cast drops the wildcard so the list fits the holder's List<CreditCardItem> type; the
        // same list object is passed on.
        this.$viewModel.creditCards.k((List<CreditCardItem>) list);
        return b0.l.a;
    }
}
