/*
 * Abstracts coupon retrieval, either by item ids or by active state, with each result delivered as
 * a Single list.
 */
package app.coupon.service;

import app.carousel.model.CouponResponse;

import java.util.List;

import io.reactivex.Single;

public interface CouponRepository {
    Single<List<CouponResponse>> getCouponsWithItemIds(String userId, List<String> posItemIds);

    Single<List<CouponResponse>> getCoupons(String userId, boolean isActive);
}
