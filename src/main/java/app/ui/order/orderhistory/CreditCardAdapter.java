/*
 * Lists saved credit cards as radio-button rows, where at most one row is marked by the adapter's
 * selectedIndex. Each bind shows the card and attaches a click listener and a checked listener. It
 * checks the radio button only when the holder's position equals selectedIndex, and in that case
 * it also reports the card through onCreditSelected. CreditCardClickListener and
 * CreditCardCheckedListener reach back into this adapter through getCreditCardAdapter to change
 * selectedIndex and cause a rebind.
 */
package app.ui.order.orderhistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.SmallCreditCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditCardAdapter extends ItemAdapter<CreditCardItem> {
    /**
     * Callback that receives the chosen card. It is invoked without a null check from bind for the
     * selected row and from both listeners, so it must be set before any row is bound.
     */
    public Function1<? super CreditCardItem, Unit> onCreditSelected;
    /**
     * Adapter position of the checked card; it defaults to 0, so the first row starts checked.
     */
    public int selectedIndex;

    @SuppressWarnings("unchecked")
    public final Function1<CreditCardItem, Unit> getOnCreditSelected() {
        Function1<? super CreditCardItem, Unit> lVar = this.onCreditSelected;
        return (Function1<CreditCardItem, Unit>) lVar;
    }

    @Override
    public ItemViewHolder<CreditCardItem> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreditCardViewHolder(viewGroup);
    }

    public CreditCardAdapter() {
        this(0, 1);
    }

    // Bit 0 of mask marks selectedIndex as not given, which then defaults to 0
    public CreditCardAdapter(int selectedIndex, int mask) {
        super(null, 1);
        // Example: (3, 0) keeps 3, while (3, 1) and the no-argument constructor both give 0.
        this.selectedIndex = (mask & 1) != 0 ? 0 : selectedIndex;
    }

    public final class CreditCardViewHolder extends ItemViewHolder {
        public HashMap viewCache;

        // Looks up views by id once and caches them for later binds
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        // Gives the card listeners access to the enclosing adapter
        public CreditCardAdapter getCreditCardAdapter() {
            return CreditCardAdapter.this;
        }

        @Override
        public void bind(Object object) {
            final CreditCardItem creditCardItem = (CreditCardItem) object;
            ((SmallCreditCardView) findCachedViewById(R.id.creditCardView)).setCreditCard(creditCardItem);
            ((SmallCreditCardView) findCachedViewById(R.id.creditCardView)).setOnClickListener(new CreditCardClickListener(this, creditCardItem));
            ((RadioButton) findCachedViewById(R.id.radioButtonCreditCardPick)).setOnCheckedChangeListener(null);
            // The old checked listener was removed just above, so setChecked here cannot fire a
            // recycled row's previous CreditCardCheckedListener. The new listener is attached only
            // after the state is set.
            if (CreditCardAdapter.this.selectedIndex == getAdapterPosition()) {
                RadioButton radioButton = (RadioButton) findCachedViewById(R.id.radioButtonCreditCardPick);
                radioButton.setChecked(true);
                CreditCardAdapter.this.getOnCreditSelected().invoke(creditCardItem);
            } else {
                RadioButton radioButton2 = (RadioButton) findCachedViewById(R.id.radioButtonCreditCardPick);
                radioButton2.setChecked(false);
            }
            ((RadioButton) findCachedViewById(R.id.radioButtonCreditCardPick)).setOnCheckedChangeListener(new CreditCardCheckedListener(this, creditCardItem));
        }

        public CreditCardViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.recycler_item_radio_button_credit_card);
        }
    }
}
