package app.tip;

import android.view.View;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.SmallCreditCardView;

/**
 * Forwards a card click to the view's click callback.
 */
public final class CreditCardClickListener implements View.OnClickListener {
    public final SmallCreditCardView cardView;

    public CreditCardClickListener(SmallCreditCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after this listener was created is still
        // used, and it gets the card shown. If none is set, the click does nothing.
        b0.s.a.l<CreditCardItem, b0.l> onCreditCardClick = this.cardView.getOnCreditCardClick();
        if (onCreditCardClick != null) {
            onCreditCardClick.c(this.cardView.creditCard);
        }
    }
}
