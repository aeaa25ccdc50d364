/*
 * Hands out the ViewModelStore of a navigation back-stack entry, so view models created with it
 * are tied to that entry rather than to the requesting fragment.
 */
package com.velmetor.loyalty.ui.wallet.creditcardpick;

import kotlin.Lazy;
import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;
import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

public final class BackStackViewModelStoreProvider extends k implements a<ViewModelStore> {

    public final Lazy backStackEntry;

    public final KProperty backStackEntryProperty;

    public BackStackViewModelStoreProvider(Lazy backStackEntry, KProperty property) {
        super(0);
        this.backStackEntry = backStackEntry;
        this.backStackEntryProperty = null;
    }

    @Override
    public ViewModelStore a() {
        // The Lazy is read here rather than in the constructor, so the entry is looked up only
        // when a store is first requested.
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        j.b(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        j.b(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
