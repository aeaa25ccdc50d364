package app.coupon.service;

import app.carousel.model.CouponResponse;

import java.util.List;

import y.a.o;

/**
 * Coupon lookups for one user, either by point-of-sale item ids or by active state.
 */
public interface CouponRepository {
    o<List<CouponResponse>> getCouponsWithItemIds(String userId, List<String> posItemIds);

    o<List<CouponResponse>> getCoupons(String userId, boolean isActive);
}
