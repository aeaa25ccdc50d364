/*
 * When a card's radio button becomes checked, it stores the holder's position as the adapter's
 * selectedIndex and reports the card. It then calls notifyDataSetChanged, so every row rebinds and
 * only the new position stays checked; an uncheck event does nothing.
 */
package app.ui.order.orderhistory;

import android.widget.CompoundButton;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreditCardAdapter.CreditCardViewHolder holder;
    public final CreditCardItem card;

    public CreditCardCheckedListener(CreditCardAdapter.CreditCardViewHolder creditCardViewHolder, CreditCardItem card) {
        this.holder = creditCardViewHolder;
        this.card = card;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.holder.getCreditCardAdapter().selectedIndex = this.holder.getAdapterPosition();
            this.holder.getCreditCardAdapter().getOnCreditSelected().invoke(this.card);
            this.holder.getCreditCardAdapter().notifyDataSetChanged();
        }
    }
}
