/*
 * Binds a CreditCardItem into a selection row: the card is set on a CreditCardView, and on every
 * bind a fresh CreditCardClickHandler tied to this holder becomes that view's click callback. View
 * lookups go through a per-holder map keyed by view id, created on first use.
 */
package app.paymentmethod.select;

import android.view.View;
import android.view.ViewGroup;

import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CreditCardView;

import java.util.HashMap;

public final class CreditCardViewHolder extends ItemViewHolder {
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from findViewById is cached but reads back as null, so that id is searched again
        // on the next call.
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            // The boxed id is the key, so repeated binds reuse the view found the first time.
            View findViewById = itemView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public CreditCardViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_credit_card_select);
        j.e(parent, "parent");
    }

    @Override
    public void bind(Object o) {
        // The cast assumes the adapter only supplies CreditCardItem values.
        CreditCardItem item = (CreditCardItem) o;
        j.e(item, "item");
        ((CreditCardView) _$_findCachedViewById(ResourceIds.creditCardView)).setCreditCard(item);
        ((CreditCardView) _$_findCachedViewById(ResourceIds.creditCardView)).setOnCreditCardClick(new CreditCardClickHandler(this));
    }
}
