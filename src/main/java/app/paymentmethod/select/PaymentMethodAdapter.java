/*
 * Adapter for StoreItem payment-method rows. It builds a PaymentMethodViewHolder from the parent
 * for every view type i, which it ignores.
 */
package app.paymentmethod.select;

import android.view.ViewGroup;

import com.example.app.domain.feature.store.model.StoreItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

public final class PaymentMethodAdapter extends ItemAdapter<StoreItem> {
    @Override
    public ItemViewHolder<StoreItem> createItemViewHolder(ViewGroup parent, int i) {
        j.e(parent, "parent");
        return new PaymentMethodViewHolder(parent);
    }

    public PaymentMethodAdapter() {
        // Passes null and 1 to ItemAdapter, like the card adapter.
        super(null, 1);
    }
}
