/*
 * Navigation directions for the store menu detail action, carrying one boolean, addedToBasket,
 * which is true unless the caller passes false. getArguments builds a new Bundle on each call and
 * stores the flag under the key "addedToBasket". equals, hashCode and toString all depend on that
 * flag alone.
 */
package app.ui.order.basket;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.velmetor.loyalty.coffees.R;

public final class ActionStoreMenuDetail implements NavDirections {
    public final boolean addedToBasket;

    public ActionStoreMenuDetail() {
        this.addedToBasket = true;
    }

    public ActionStoreMenuDetail(boolean z) {
        this.addedToBasket = z;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("addedToBasket", this.addedToBasket);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_store_menu_detail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStoreMenuDetail) || this.addedToBasket != ((ActionStoreMenuDetail) obj).addedToBasket) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so any two instances that equals treats as equal also
        // share a hash.
        boolean z = this.addedToBasket;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionStoreMenuDetail(addedToBasket=");
        builder.append(this.addedToBasket);
        builder.append(")");
        return builder.toString();
    }
}
