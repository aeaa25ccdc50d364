/*
 * Passes a coupon from a use-button tap to the onCouponClick method of the CouponView's listener,
 * reached through the owning factory.
 */
package app.tip;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponClickHandler extends Lambda<Unit> implements Function1<CouponItem, Unit> {
    public final CouponAdapterFactory owner;

    public CouponClickHandler(CouponAdapterFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CouponItem it) {
        // The listener is read from the view at call time, not when the adapter is built, so
        // replacing it later takes effect.
        this.owner.view.getOnCouponClickListener().onCouponClick(it);
        return Unit.INSTANCE;
    }
}
