/*
 * Forwards coupons loaded for POS item ids to the view model's coupons holder through k and
 * returns b0.l.a; AllCouponsLoadedCallback's lists go to the same holder.
 */
package app.coupons.ui;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;

public final class PosItemCouponsLoadedCallback extends k implements l {
    public final CouponsViewModel viewModel;

    public PosItemCouponsLoadedCallback(CouponsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        List coupons = (List) o;
        j.e(coupons, "it");
        viewModel.coupons.k(coupons);
        return b0.l.a;
    }
}
