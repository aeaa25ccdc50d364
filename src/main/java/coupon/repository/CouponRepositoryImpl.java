/*
 * Loads coupon responses for the session user from the service-level CouponRepository and converts
 * them with CouponItemMapper.mapAll inside Single.map. Each emitted list is therefore sorted with
 * GroupComparator first. Both methods read the session the same way and differ only in the service
 * call.
 */
package coupon.repository;

import app.common.UserSession;
import app.wallet.model.BaseModel;
import coupon.mapper.CouponItemMapper;
import app.user.model.UserItem;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CouponRepositoryImpl extends BaseModel implements CouponRepository {
    /**
     * The type is fully qualified because its simple name clashes with the CouponRepository
     * interface this class implements.
     */
    public final app.coupon.service.CouponRepository dataStore;
    public final CouponItemMapper mapper;

    public CouponRepositoryImpl(app.coupon.service.CouponRepository dataStore, CouponItemMapper mapper) {
        super();
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Single<List<CouponItem>> getCoupons(boolean active) {
        // The session is read eagerly at call time. A null user or userId throws
        // NullPointerException here instead of failing the returned Single.
        UserItem user = Objects.requireNonNull(UserSession.getUser());
        String userId = Objects.requireNonNull(user.userId);
        return dataStore.getCoupons(userId, active).map(new Function() {
            @Override
            public Object apply(Object it) {
                // mapAll gets no extras, so h.r0 receives an empty array, and toList copies the
                // result into the emitted List.
                return CollectionsKt.toList(mapper.mapAll((List) it));
            }
        });
    }

    @Override
    public Single<List<CouponItem>> getCouponsByPostItemIds(List<String> postItemIds) {
        UserItem user = Objects.requireNonNull(UserSession.getUser());
        String userId = Objects.requireNonNull(user.userId);
        return dataStore.getCouponsWithItemIds(userId, postItemIds).map(new Function() {
            @Override
            public Object apply(Object it) {
                return CollectionsKt.toList(mapper.mapAll((List) it));
            }
        });
    }
}
