/*
 * Adapter for CreditCardItem rows. Every holder it creates is a CreditCardViewHolder built from
 * the parent, and the view-type argument i is ignored.
 */
package app.paymentmethod.select;

import android.view.ViewGroup;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardAdapter extends ItemAdapter<CreditCardItem> {
    @Override
    public ItemViewHolder<CreditCardItem> createItemViewHolder(ViewGroup parent, int i) {
        j.e(parent, "parent");
        return new CreditCardViewHolder(parent);
    }

    public CreditCardAdapter() {
        // Passes null and 1 to ItemAdapter, as the other adapters here do.
        super(null, 1);
    }
}
