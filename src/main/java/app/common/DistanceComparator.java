/*
 * Orders Store objects by the float that h.x returns for the fixed center and each store's
 * location, with smaller values first, through Float.compare.
 */
package app.common;

import app.store.hours.Store;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

public final class DistanceComparator<T> implements Comparator {
    public final LatLng center;

    public DistanceComparator(final LatLng center) {
        this.center = center;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // Both arguments must be Store instances; any other type throws ClassCastException here.
        final Store store = (Store)o;
        final Store store2 = (Store)o2;
        b0.s.b.j.e(store, "store1");
        b0.s.b.j.e(store2, "store2");
        return Float.compare(e.h.a.e.i0.h.x(this.center, store.location), e.h.a.e.i0.h.x(this.center, store2.location));
    }
}
