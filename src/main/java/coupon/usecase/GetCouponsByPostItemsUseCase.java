/*
 * A use case that asks the coupon repository for the coupons tied to the list of post item ids
 * carried in its Params.
 */
package coupon.usecase;

import coupon.repository.CouponRepository;
import app.usecase2.SingleUseCase;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;
import java.util.Objects;

import io.reactivex.Single;

public final class GetCouponsByPostItemsUseCase extends SingleUseCase {
    public final CouponRepository repository;

    public GetCouponsByPostItemsUseCase(CouponRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Single<List<CouponItem>> buildUseCase(Object params) {
        // params must be a Params. Any other type throws ClassCastException, and null throws
        // NullPointerException when posItemIds is read.
        return repository.getCouponsByPostItemIds(((Params) params).posItemIds);
    }

    public static final class Params {
        public final List<String> posItemIds;

        public Params(List<String> posItemIds) {
            this.posItemIds = posItemIds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Objects.equals makes two Params with null lists equal, and non-null lists compare
            // element by element. This matches hashCode, which uses 0 for a null list.
            return other instanceof Params && Objects.equals(posItemIds, ((Params) other).posItemIds);
        }

        @Override
        public int hashCode() {
            return posItemIds != null ? posItemIds.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(posItemIds=" + posItemIds + ")";
        }
    }
}
