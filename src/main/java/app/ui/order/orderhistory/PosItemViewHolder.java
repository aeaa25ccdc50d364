/*
 * Binds one ordered product inside an expanded order-history row: its name, count text, original
 * price and a nested list of its condiments. When a discount above zero exists, it also shows the
 * discounted price, the coupon text and the discount line. The condiment list uses one
 * OrderHistoryAdapter per holder, held in adapter$delegate and reused across binds by replacing
 * its items.
 */
package app.ui.order.orderhistory;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model.PosItem;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

import kotlin.Lazy;

public final class PosItemViewHolder extends ItemViewHolder {
    public HashMap viewCache;
    /**
     * Obtained from a0 with PosItemAdapterFactory.INSTANCE in the constructor; each bind reads the
     * value through getValue and casts it to OrderHistoryAdapter.
     */
    public final Lazy adapter$delegate;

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

    @Override
    public void bind(Object object) {
        PosItem posItem = (PosItem) object;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.textViewProductName);
        appCompatTextView.setText(posItem.getPosItemName());
        ((OrderHistoryAdapter) this.adapter$delegate.getValue()).setItems(posItem.getCondiments());
        // The condiment list's flag comes from j0 applied to the condiments. The adapter and a new
        // LinearLayoutManager are then set again on every bind.
        e.h.a.e.i0.h.R0(findCachedViewById(R.id.recyclerViewCondiment), e.h.a.e.i0.h.j0(posItem.getCondiments()));
        ((RecyclerView) findCachedViewById(R.id.recyclerViewCondiment)).setAdapter((OrderHistoryAdapter) this.adapter$delegate.getValue());
        ((RecyclerView) findCachedViewById(R.id.recyclerViewCondiment)).setLayoutManager(new LinearLayoutManager(this.itemView != null ? this.itemView.getContext() : null));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(R.id.textViewProductCount);
        appCompatTextView2.setText(getContext().getString(R.string.product_count, Integer.valueOf(posItem.getCount())));
        ((CurrencyView) findCachedViewById(R.id.currencyViewProductPrice)).setAmount(posItem.getOriginalPrice());
        // No discount and a discount amount of 0 or less take the same path: the discounted price,
        // the coupon text and the line all get a false flag, and bind ends here.
        if ((posItem.getDiscount() != null ? Double.valueOf(posItem.getDiscount().getDiscountAmount()) : null) == null || posItem.getDiscount().getDiscountAmount() <= 0.0d) {
            CurrencyView currencyView = (CurrencyView) findCachedViewById(R.id.currencyViewDiscountedPrice);
            e.h.a.e.i0.h.R0(currencyView, false);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedViewById(R.id.textViewCoupon);
            e.h.a.e.i0.h.R0(appCompatTextView3, false);
            View findCachedViewById = findCachedViewById(R.id.lineDiscount);
            e.h.a.e.i0.h.R0(findCachedViewById, false);
            return;
        }
        // Otherwise all three get true. The discounted price is the original price minus the
        // discount, so 5.0 with a 1.5 discount shows 3.5, and the coupon text names the benefit.
        CurrencyView currencyView2 = (CurrencyView) findCachedViewById(R.id.currencyViewDiscountedPrice);
        e.h.a.e.i0.h.R0(currencyView2, true);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedViewById(R.id.textViewCoupon);
        e.h.a.e.i0.h.R0(appCompatTextView4, true);
        View findCachedViewById2 = findCachedViewById(R.id.lineDiscount);
        e.h.a.e.i0.h.R0(findCachedViewById2, true);
        ((CurrencyView) findCachedViewById(R.id.currencyViewDiscountedPrice)).setAmount(posItem.getOriginalPrice() - posItem.getDiscount().getDiscountAmount());
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) findCachedViewById(R.id.textViewCoupon);
        appCompatTextView5.setText(getContext().getString(R.string.coupon_used, posItem.getDiscount().getBenefitName()));
    }

    public PosItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.recycler_item_pos_item);
        this.adapter$delegate = x.a.a.c.a.a0(PosItemAdapterFactory.INSTANCE);
    }
}
