package app.tip;

import android.view.View;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CreditCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditCardClickListener2 implements View.OnClickListener {
    public final CreditCardView creditCardView;

    public CreditCardClickListener2(CreditCardView creditCardView) {
        this.creditCardView = creditCardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The callback is optional, so with none set a click does nothing. When one is set it
        // receives the card shown, or null when the view shows none.
        Function1<CreditCardItem, Unit> onCreditCardClick = this.creditCardView.getOnCreditCardClick();
        if (onCreditCardClick != null) {
            onCreditCardClick.invoke(this.creditCardView.getCreditCard());
        }
    }
}
