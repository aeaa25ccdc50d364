/*
 * Passes a Boolean loading flag to one of HomeFragment's three progress-bar setters, chosen by the
 * index set at construction; the owner is cast to HomeFragment on each call.
 */
package com.velmetor.loyalty.ui.home;

import w.o.u;

public final class ProgressObserver<T> implements u<Boolean> {
    public final int index;
    public final Object owner;

    @Override
    public final void a(Boolean bool) {
        // Index 0 is banners, 1 campaigns, 2 coupons; any other index throws NullPointerException
        // through throw null.
        int i = this.index;
        if (i == 0) {
            HomeFragment.setBannerLoading((HomeFragment) this.owner, bool.booleanValue());
        } else if (i != 1) {
            if (i != 2) {
                throw null;
            }
            HomeFragment.setCouponLoading((HomeFragment) this.owner, bool.booleanValue());
        } else {
            HomeFragment.setCampaignLoading((HomeFragment) this.owner, bool.booleanValue());
        }
    }

    public ProgressObserver(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
