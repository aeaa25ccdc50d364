/*
 * Type that p()'s result is cast to for injecting a MyCouponsFragment.
 */
package app.coupons.ui;

import com.velmetor.loyalty.ui.profile.coupons.MyCouponsFragment;

public interface CouponsInjector {
    void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment);
}
