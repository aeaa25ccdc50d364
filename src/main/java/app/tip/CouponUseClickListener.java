/*
 * Links one coupon page's use button to its holder: a click calls the holder's onCouponUse with
 * the coupon captured at bind time, ignoring the clicked view.
 */
package app.tip;

import android.view.View;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

public final class CouponUseClickListener implements View.OnClickListener {
    public final CouponAdapter.CouponViewHolder holder;
    public final CouponItem couponItem;

    public CouponUseClickListener(CouponAdapter.CouponViewHolder holder, CouponItem couponItem) {
        this.holder = holder;
        this.couponItem = couponItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.onCouponUse.invoke(this.couponItem);
    }
}
