/*
 * Reacts to a card row's checkbox being ticked. It records the row's adapter position as the
 * adapter's selection, passes the row's CreditCardItem to the adapter's onCreditSelected, and then
 * redraws every row so that only the new pick shows as checked.
 */
package app.ui.creditcardpick;

import android.widget.CompoundButton;

import b0.s.a.l;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreditCardItem $item;
    public final CreditCardPickAdapter.CreditCardViewHolder this$0;

    public CreditCardCheckListener(CreditCardPickAdapter.CreditCardViewHolder creditCardViewHolder, CreditCardItem creditCardItem) {
        this.this$0 = creditCardViewHolder;
        this.$item = creditCardItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unticking does nothing here. A row loses its check only when a rebind sets the box from
        // selectedCardId.
        if (isChecked) {
            CreditCardPickAdapter creditCardPickAdapter = this.this$0.adapter;
            creditCardPickAdapter.selectedCardId = Integer.valueOf(this.this$0.getAdapterPosition());
            l onCreditSelected = this.this$0.adapter.onCreditSelected;
            if (onCreditSelected != null) {
                onCreditSelected.c(this.$item);
                // Tell the adapter's observers that all items changed.
                this.this$0.adapter.notifyDataSetChanged();
                return;
            }
            // Reached when onCreditSelected was never assigned. If j.l returns, throw null raises
            // a NullPointerException.
            j.l("onCreditSelected");
            throw null;
        }
    }
}
