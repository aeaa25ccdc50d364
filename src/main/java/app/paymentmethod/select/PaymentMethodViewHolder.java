/*
 * Binds a StoreItem into a payment-method row by setting its name on one text view. The view is
 * found through the same kind of per-id cache the other holders use, written inline and held in a
 * map created on the first bind.
 */
package app.paymentmethod.select;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import com.example.app.domain.feature.store.model.StoreItem;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class PaymentMethodViewHolder extends ItemViewHolder {
    public HashMap _$_findViewCache;

    public PaymentMethodViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_payment_method);
        j.e(parent, "parent");
    }

    @Override
    public void bind(Object o) {
        StoreItem item = (StoreItem) o;
        j.e(item, "item");
        int textViewPaymentMethodId = ResourceIds.textViewPaymentMethod;
        // cached view lookup by id
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // The id is boxed as the key. A null from findViewById is stored but reads back as null,
        // so a missing view is searched again on each bind.
        View view = (View) this._$_findViewCache.get(textViewPaymentMethodId);
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                // When there is no itemView, nothing is looked up or cached.
                view = null;
            } else {
                view = itemView.findViewById(textViewPaymentMethodId);
                this._$_findViewCache.put(textViewPaymentMethodId, view);
            }
        }
        AppCompatTextView textViewPaymentMethod = (AppCompatTextView) view;
        j.d(textViewPaymentMethod, "textViewPaymentMethod");
        textViewPaymentMethod.setText(item.name);
    }
}
