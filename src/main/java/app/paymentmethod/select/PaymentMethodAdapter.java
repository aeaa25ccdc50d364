package app.paymentmethod.select;

import android.view.ViewGroup;

import app.payment.model.PaymentMethodItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

/**
 * Single view type: every row gets a PaymentMethodViewHolder, whatever int is passed to h.
 */
public final class PaymentMethodAdapter extends ItemAdapter<PaymentMethodItem> {
    @Override
    public ItemViewHolder<PaymentMethodItem> createItemViewHolder(ViewGroup parent, int i) {
        j.e(parent, "parent");
        return new PaymentMethodViewHolder(parent);
    }

    public PaymentMethodAdapter() {
        super(null, 1);
    }
}
