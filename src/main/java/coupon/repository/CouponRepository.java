/*
 * Each method returns a Single of CouponItem lists, selected either by an active flag or by post
 * item ids.
 */
package coupon.repository;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;

import io.reactivex.Single;

public interface CouponRepository {
    Single<List<CouponItem>> getCoupons(boolean active);

    Single<List<CouponItem>> getCouponsByPostItemIds(List<String> postItemIds);
}
