/*
 * Handles clicks on the two coupon tab headers. A click on a tab that is not yet activated makes
 * MyCouponsFragment.toggleCouponTabs flip both tabs, and a click on the already activated tab does
 * nothing.
 */
package com.velmetor.loyalty.ui.profile.coupons;

import android.view.View;

public final class CouponTabClickListener implements View.OnClickListener
{
    /**
     * 0 is the active-coupons tab and 1 is the passive one, as MyCouponsFragment.initViews assigns
     * them.
     */
    public final int tab;
    /**
     * Stored as Object and cast to MyCouponsFragment on each click.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = tab;
        if (i != 0) {
            // Only the active (0) and passive (1) tabs exist.
            if (i != 1) {
                throw null;
            }
            if (!view.isActivated()) {
                MyCouponsFragment.toggleCouponTabs((MyCouponsFragment) fragment);
            }
            return;
        }
        if (!view.isActivated()) {
            MyCouponsFragment.toggleCouponTabs((MyCouponsFragment) fragment);
        }
    }

    public CouponTabClickListener(int tab, Object fragment) {
        this.tab = tab;
        this.fragment = fragment;
    }
}
