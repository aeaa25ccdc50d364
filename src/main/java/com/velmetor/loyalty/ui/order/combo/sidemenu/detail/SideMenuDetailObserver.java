/*
 * Passes a Boolean flag change on to SideMenuDetailFragment, so one class serves both flags the
 * fragment observes; the fragment is held as Object and cast on each call.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.detail;

import androidx.lifecycle.Observer;

/**
 * Shared observer of the detail screen; index 0 closes the screen, index 1 shows the unselected condiment error.
 */
public final class SideMenuDetailObserver<T> implements Observer<Boolean> {
    public final Object fragment;
    public final int index;

    public SideMenuDetailObserver(int i, Object fragment) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        int i = this.index;
        if (i == 0) {
            // Only TRUE acts; FALSE leaves the screen unchanged in both branches.
            if (it.booleanValue()) {
                SideMenuDetailFragment.access$popBackStack((SideMenuDetailFragment) this.fragment);
            }
        } else if (i == 1) {
            if (it.booleanValue()) {
                SideMenuDetailFragment.access$showUnselectedCondimentError((SideMenuDetailFragment) this.fragment);
            }
        } else {
            throw null;
        }
    }
}
