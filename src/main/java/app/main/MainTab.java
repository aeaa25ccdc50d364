/*
 * Fixed set of main navigation tabs. Each tab carries the R resource id of its navigation item,
 * which getId exposes.
 */
package app.main;

import com.velmetor.loyalty.coffees.R;

public enum MainTab {
    HOME(R.id.navigation_home),
    STORES(R.id.navigation_stores),
    ORDER_NOW(R.id.navigation_order_now),
    QR(R.id.navigation_qr),
    PRODUCTS(R.id.navigation_products),
    ORDER_HISTORY(R.id.navigation_order_history),
    PROFILE(R.id.navigation_profile);

    public final int id;

    MainTab(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
