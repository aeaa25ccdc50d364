package coupon.repository;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;

import y.a.o;

/**
 * Coupon queries; CouponRepositoryImpl scopes both to the signed-in session user.
 */
public interface CouponRepository {
    o<List<CouponItem>> getCoupons(boolean active);

    o<List<CouponItem>> getCouponsByPostItemIds(List<String> postItemIds);
}
