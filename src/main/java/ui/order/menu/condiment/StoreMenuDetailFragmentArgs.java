package ui.order.menu.condiment;

import android.os.Bundle;

/**
 * Navigation arguments of the store-menu product screen: addedToBasket tells that the product is
 * opened from the basket to be edited.
 */
public final class StoreMenuDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean addedToBasket;

    public StoreMenuDetailFragmentArgs(boolean addedToBasket) {
        this.addedToBasket = addedToBasket;
    }

    public static StoreMenuDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(StoreMenuDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("addedToBasket")) {
            throw new IllegalArgumentException("Required argument \"addedToBasket\" is missing and does not have an android:defaultValue");
        }
        return new StoreMenuDetailFragmentArgs(bundle.getBoolean("addedToBasket"));
    }
}
