/*
 * Navigation arguments for the coupons screen: whether to show active coupons (default true) and
 * an optional array of POS item ids (default null). Hashing follows the array's contents, not its
 * identity.
 */
package app.coupons.ui;

import android.os.Bundle;

import b0.s.b.j;

import java.util.Arrays;

public final class CouponsFragmentArgs implements androidx.navigation.NavArgs {

    public final boolean activeCoupons;
    public final String[] posItemIds;

    public CouponsFragmentArgs() {
        this.activeCoupons = true;
        this.posItemIds = null;
    }

    public CouponsFragmentArgs(boolean activeCoupons, String[] posItemIds) {
        this.activeCoupons = activeCoupons;
        this.posItemIds = posItemIds;
    }

    public static final CouponsFragmentArgs fromBundle(Bundle bundle) {
        // activeCoupons is read from the bundle only when e.d.a.a.a.H returns true for that key;
        // otherwise it stays true. posItemIds stays null unless the key is present.
        boolean activeCoupons = e.d.a.a.a.H(bundle, "bundle", CouponsFragmentArgs.class, "activeCoupons")
                ? bundle.getBoolean("activeCoupons") : true;
        return new CouponsFragmentArgs(activeCoupons,
                bundle.containsKey("posItemIds") ? bundle.getStringArray("posItemIds") : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CouponsFragmentArgs)) return false;
        CouponsFragmentArgs item = (CouponsFragmentArgs) other;
        return activeCoupons == item.activeCoupons && j.a(posItemIds, item.posItemIds);
    }

    @Override
    public int hashCode() {
        int result = activeCoupons ? 1 : 0;
        // Example: activeCoupons true with null ids gives 31 * 1 + 0 = 31.
        result = 31 * result + (posItemIds != null ? Arrays.hashCode(posItemIds) : 0);
        return result;
    }

    @Override
    public String toString() {
        return e.d.a.a.a.l(e.d.a.a.a.q("MyCouponsFragmentArgs(activeCoupons=")
                .append(activeCoupons)
                .append(", posItemIds="), Arrays.toString(posItemIds), ")");
    }
}
