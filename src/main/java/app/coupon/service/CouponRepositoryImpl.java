/*
 * Implements CouponRepository on top of the injected CouponApi and passes each call straight
 * through.
 */
package app.coupon.service;

import app.carousel.model.CouponResponse;

import app.coupon.request.CouponsWithItemIdRequest;

import app.wallet.model.BaseEntity;

import java.util.List;

import io.reactivex.Single;

public final class CouponRepositoryImpl extends BaseEntity implements CouponRepository {

    public final CouponApi api;

    @Override
    public Single<List<CouponResponse>> getCouponsWithItemIds(String userId, List<String> posItemIds) {
        // The arguments are swapped here because the request constructor takes the item ids before
        // the user id.
        return this.api.fetchCouponsWithItemIds(new CouponsWithItemIdRequest(posItemIds, userId));
    }

    @Override
    public Single<List<CouponResponse>> getCoupons(String userId, boolean isActive) {
        return this.api.fetchCoupons(userId, isActive);
    }


    public CouponRepositoryImpl(CouponApi service) {
        this.api = service;
    }
}
