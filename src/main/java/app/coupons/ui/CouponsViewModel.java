/*
 * Holds the use cases for fetching all coupons or coupons by POS item ids, plus the coupons
 * holder. AllCouponsLoadedCallback and PosItemCouponsLoadedCallback both pass their result lists
 * to coupons.k, so either kind of load ends up in this same field.
 */
package app.coupons.ui;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import coupon.usecase.GetCouponsByPostItemsUseCase;
import coupon.usecase.GetCouponsUseCase;

import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

public final class CouponsViewModel extends BaseViewModel {
    public final GetCouponsUseCase getCouponsUseCase;
    public final GetCouponsByPostItemsUseCase getCouponsByPosItemIdUseCase;
    public final t_2<List<CouponItem>> coupons = new t_2<>();

    public CouponsViewModel(GetCouponsUseCase getCoupons, GetCouponsByPostItemsUseCase getCouponsByPosItemId) {
        j.e(getCoupons, "getCoupons");
        j.e(getCouponsByPosItemId, "getCouponsByPosItemId");
        this.getCouponsUseCase = getCoupons;
        this.getCouponsByPosItemIdUseCase = getCouponsByPosItemId;
    }
}
