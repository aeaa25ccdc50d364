package app.common;

import app.carousel.model.CouponResponse;

import java.util.Comparator;

/**
 * Casts both items to CouponResponse; any other element type throws ClassCastException.
 */
public final class GroupComparator<T> implements Comparator<T> {

    // Compares the second item's state against the first's, giving reverse order
    @Override
    public final int compare(T s1, T s2) {
        return x.a.a.c.a.w(((CouponResponse) s2).couponState, ((CouponResponse) s1).couponState);
    }
}
