/*
 * Looks up the back-stack entry for one fixed destination id through the object that v.a.a.a.a.A
 * returns for the fragment, so callers can share state scoped to that destination.
 */
package com.velmetor.loyalty.ui.wallet.creditcardpick;

import androidx.fragment.app.Fragment;

import b0.s.a.a;
import b0.s.b.k;

import androidx.navigation.NavBackStackEntry;

public final class NavGraphEntryProvider extends k implements a<NavBackStackEntry> {

    public final Fragment fragment;

    public final int destinationId;

    public NavGraphEntryProvider(Fragment fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public NavBackStackEntry a() {
        return v.a.a.a.a.A(this.fragment).getBackStackEntry(this.destinationId);
    }
}
