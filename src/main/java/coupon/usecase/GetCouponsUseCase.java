/*
 * A use case that asks the coupon repository for coupons filtered by the active flag in its
 * Params.
 */
package coupon.usecase;

import coupon.repository.CouponRepository;
import app.usecase2.SingleUseCase;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;

import io.reactivex.Single;

public final class GetCouponsUseCase extends SingleUseCase {
    public final CouponRepository repository;

    public GetCouponsUseCase(CouponRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Single<List<CouponItem>> buildUseCase(Object params) {
        // params must be a Params. Another type throws ClassCastException, and null throws
        // NullPointerException when active is read.
        return repository.getCoupons(((Params) params).active);
    }

    public static final class Params {
        public final boolean active;

        public Params(boolean active) {
            this.active = active;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Params && active == ((Params) other).active;
        }

        @Override
        public int hashCode() {
            // true maps to 1 and false to 0, so Params(true) and Params(false) never collide, and
            // equal objects share a hash.
            return active ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Params(active=" + active + ")";
        }
    }
}
