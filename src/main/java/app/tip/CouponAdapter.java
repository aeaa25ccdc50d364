/*
 * Pager adapter for coupons. Each page is a CouponViewHolder inflated from pager_item_coupon,
 * which fills the title, code, validity text and image from a CouponItem and styles the use
 * button. A tap on that button goes through CouponUseClickListener to onCouponUse with the bound
 * item. CouponAdapterFactory supplies onCouponUse as a CouponClickHandler, which passes the coupon
 * on to CouponView's listener.
 */
package app.tip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponAdapter extends HolderPagerAdapter<CouponItem> {
    public final Function1<CouponItem, Unit> onCouponUse;

    public static final class CouponViewHolder extends PagerItemHolder {
        public HashMap viewCache;
        public final Function1<CouponItem, Unit> onCouponUse;

        public CouponViewHolder(ViewGroup parent, Function1<? super CouponItem, Unit> onCouponUse) {
            super(parent, R.layout.pager_item_coupon);
            this.onCouponUse = (Function1<CouponItem, Unit>) onCouponUse;
        }

        /**
         * Caches child lookups by id and creates the map on first use. Returns null when itemView
         * is null. A null lookup is stored but searched again next time, because it reads as a
         * miss.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        @Override // app.ui.pager.PagerItemHolder
        public void bind(Object item) {
            // Each bind overwrites every field, so a reused page keeps nothing from its previous
            // coupon. A new click listener capturing this item is attached at the end, so a tap
            // reports the coupon now shown.
            CouponItem item2 = (CouponItem) item;
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponTitle);
            appCompatTextView.setText(item2.name);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponCode);
            appCompatTextView2.setText(item2.couponCode);
            // The use button's enabled state, label, font (passed to e.h.a.e.i0.h.L0) and
            // background resource all come from the item. Each lookup goes through the cache,
            // which returns the same view instance.
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponUse);
            appCompatTextView3.setEnabled(item2.isEnabled);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponUse);
            appCompatTextView4.setText(item2.actionButtonTitle);
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponUse);
            e.h.a.e.i0.h.L0(appCompatTextView5, item2.actionButtonFont);
            ((AppCompatTextView) findCachedView(ResourceIds.textViewCouponUse)).setBackgroundResource(item2.background);
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponValidationDate);
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) findCachedView(ResourceIds.textViewCouponValidationDate);
            // The date fills the placeholder of last_day_to_use, resolved through the text view's
            // own context.
            appCompatTextView6.setText(appCompatTextView7.getContext().getString(R.string.last_day_to_use, item2.validationDate));
            // Glide ties the load to the holder's context and loads imageUrl into the icon without
            // the circle crop the allergen row uses.
            com.bumptech.glide.Glide.with(getContext()).load(item2.imageUrl).into((AppCompatImageView) findCachedView(ResourceIds.imageViewCouponIcon));
            ((AppCompatTextView) findCachedView(ResourceIds.textViewCouponUse)).setOnClickListener(new CouponUseClickListener(this, item2));
        }
    }

    public CouponAdapter(List list, Function1 onCouponUse, int i) {
        super(null);
        this.onCouponUse = onCouponUse;
    }

    @Override // app.ui.pager.HolderPagerAdapter
    public PagerItemHolder<?> createHolder(ViewGroup container) {
        return new CouponViewHolder(container, this.onCouponUse);
    }
}
