/*
 * Takes a list of CouponItem and hands it unchanged to the view model's coupons holder through its
 * k method, then returns b0.l.a.
 */
package app.home;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;

public final class CouponsObserver extends b0.s.b.k implements b0.s.a.l<List<? extends CouponItem>, b0.l> {
    public final HomeViewModel viewModel;

    public CouponsObserver(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(List<? extends CouponItem> it) {
        b0.s.b.j.e(it, "it");
        viewModel.coupons.k(it);
        return b0.l.a;
    }
}
