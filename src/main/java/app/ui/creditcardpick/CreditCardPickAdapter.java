/*
 * Shows a list of credit cards, each with a checkbox, and keeps at most one box checked.
 * selectedCardId holds the adapter position of the chosen row. bindItem checks the box whose
 * position matches it, and CreditCardCheckListener updates it and calls onCreditSelected when a
 * box is ticked.
 */
package app.ui.creditcardpick;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import b0.s.a.l;
import b0.s.b.j;

import app.di.ResourceIds;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CreditCardView;

import java.util.HashMap;

public final class CreditCardPickAdapter extends ItemAdapter<CreditCardItem> {
    /**
     * Must be assigned before any box is ticked, because the listener reads it with no fallback.
     */
    public l<? super CreditCardItem, b0.l> onCreditSelected;
    /**
     * Holds the adapter position of the checked row, not a card id. It is set by the constructor
     * and by CreditCardCheckListener.
     */
    public Integer selectedCardId;

    public final class CreditCardViewHolder extends ItemViewHolder<CreditCardItem> {
        // Views of this item, looked up once by id.
        public HashMap viewCache;
        // The enclosing adapter, reached from CreditCardCheckListener.
        final CreditCardPickAdapter adapter = CreditCardPickAdapter.this;

        public CreditCardViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.recycler_item_credit_card_pick);
            j.e(viewGroup, "parent");
        }

        /**
         * Looks up a child view once and then reuses it. The map is created on first use; on a
         * miss, the method falls back to itemView.findViewById and stores the result. When
         * itemView is null it returns null and caches nothing.
         */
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

        @Override
        public void bindItem(CreditCardItem creditCardItem) {
            j.e(creditCardItem, "item");
            CreditCardView creditCardView = (CreditCardView) findCachedViewById(ResourceIds.creditCardView);
            creditCardView.setCreditCard(creditCardItem);
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(ResourceIds.checkboxCreditCardPick);
            j.d(appCompatCheckBox, "checkboxCreditCardPick");
            boolean checked = false;
            // checked becomes true only when j.a returns true for selectedCardId and this row's
            // current adapter position.
            if (j.a(CreditCardPickAdapter.this.selectedCardId, Integer.valueOf(getAdapterPosition()))) {
                checked = true;
            }
            // Detach the old listener first, so that setChecked on a recycled row does not fire a
            // listener still bound to the row's previous item.
            appCompatCheckBox.setOnCheckedChangeListener(null);
            appCompatCheckBox.setChecked(checked);
            AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) findCachedViewById(ResourceIds.checkboxCreditCardPick);
            appCompatCheckBox2.setOnCheckedChangeListener(new CreditCardCheckListener(this, creditCardItem));
        }
    }

    /**
     * num is the initial selected position.
     */
    public CreditCardPickAdapter(Integer num) {
        super(null, 1);
        this.selectedCardId = num;
    }

    @Override
    public ItemViewHolder<CreditCardItem> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        return new CreditCardViewHolder(viewGroup);
    }
}
