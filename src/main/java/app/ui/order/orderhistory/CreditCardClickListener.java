/*
 * Makes a tap on the card view act like a tap on its radio button. It checks the button, which
 * fires CreditCardCheckedListener if the button was unchecked, and then reports the card again
 * directly through onCreditSelected.
 */
package app.ui.order.orderhistory;

import android.view.View;
import android.widget.RadioButton;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardClickListener implements View.OnClickListener {
    public final CreditCardAdapter.CreditCardViewHolder holder;
    public final CreditCardItem card;

    public CreditCardClickListener(CreditCardAdapter.CreditCardViewHolder creditCardViewHolder, CreditCardItem card) {
        this.holder = creditCardViewHolder;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        ((RadioButton) this.holder.findCachedViewById(R.id.radioButtonCreditCardPick)).setChecked(true);
        this.holder.getCreditCardAdapter().getOnCreditSelected().invoke(this.card);
    }
}
