/*
 * Shows coupons in a list: createItemViewHolder builds a CouponViewHolder for every view type, and
 * that holder fills a recycler_item_my_coupons row from a single CouponItem. Child views are found
 * once through a per-holder id cache, so rebinding a recycled row skips the view tree search.
 */
package app.coupons.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import app.di.ResourceIds;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;

public final class CouponsAdapter extends ItemAdapter<CouponItem> {

    public CouponsAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<CouponItem> createItemViewHolder(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        // viewType is ignored; every row uses the same layout.
        return new CouponViewHolder(parent);
    }

    public static final class CouponViewHolder extends ItemViewHolder<CouponItem> {
        /**
         * Keyed by view id; created on the first lookup and kept for the holder's lifetime.
         */
        public HashMap viewCache;

        public CouponViewHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_my_coupons);
            j.e(parent, "parent");
        }

        // Looks a view up in the item view once and caches it by id
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            // A stored null counts as a miss, so an id absent from the layout is searched for
            // again on every call.
            if (view == null) {
                View containerView = this.itemView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        @Override
        public void bindItem(CouponItem item) {
            j.e(item, "item");

            // The row and the use button both follow isEnabled, so a disabled coupon disables
            // both.
            itemView.setEnabled(item.isEnabled);

            AppCompatTextView textViewCouponTitle = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponTitle);
            j.d(textViewCouponTitle, "textViewCouponTitle");
            textViewCouponTitle.setText(item.name);

            AppCompatTextView textViewCouponCode = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponCode);
            j.d(textViewCouponCode, "textViewCouponCode");
            textViewCouponCode.setText(item.couponCode);

            AppCompatTextView textViewCouponValidationDate = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponValidationDate);
            j.d(textViewCouponValidationDate, "textViewCouponValidationDate");
            // The date is passed as the format argument of last_day_to_use, resolved through the
            // holder's context.
            textViewCouponValidationDate.setText(getContext().getString(R.string.last_day_to_use, item.validationDate));

            AppCompatButton buttonUseCoupon = (AppCompatButton) findCachedView(ResourceIds.buttonUseCoupon);
            buttonUseCoupon.setEnabled(item.isEnabled);
            buttonUseCoupon.setText(item.actionButtonTitle);
            // Font, text and background all come from the item, so each rebind fully resets the
            // button's look.
            e.h.a.e.i0.h.L0(buttonUseCoupon, item.actionButtonFont);
            buttonUseCoupon.setBackgroundResource(item.background);
        }
    }
}
