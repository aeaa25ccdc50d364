/*
 * When invoked, creates a CouponAdapter whose use callback is a CouponClickHandler bound to this
 * factory, so coupon taps reach the CouponView held here.
 */
package app.tip;

import com.velmetor.loyalty.views.CouponView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponAdapterFactory extends Lambda<CouponAdapter> implements Function0<CouponAdapter> {
    public final CouponView view;

    public CouponAdapterFactory(CouponView view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public CouponAdapter invoke() {
        return new CouponAdapter(null, new CouponClickHandler(this), 1);
    }
}
