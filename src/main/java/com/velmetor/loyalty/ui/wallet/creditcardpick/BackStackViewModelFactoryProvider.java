/*
 * Chooses the ViewModelProvider.Factory for a view model kept in a navigation back-stack entry. A
 * factory from the optional producer is used when it yields one; otherwise the entry's own default
 * factory is returned. The entry comes from a Lazy and is read inside a, so it is resolved at the
 * first call that gets past the producer.
 */
package com.velmetor.loyalty.ui.wallet.creditcardpick;

import kotlin.Lazy;
import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;
import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class BackStackViewModelFactoryProvider extends k implements a<ViewModelProvider.Factory> {

    public final a factoryProducer;

    public final Lazy backStackEntry;

    public final KProperty backStackEntryProperty;

    public BackStackViewModelFactoryProvider(a factoryProducer, Lazy backStackEntry, KProperty property) {
        super(0);
        this.factoryProducer = null;
        this.backStackEntry = backStackEntry;
        this.backStackEntryProperty = null;
    }

    @Override
    public ViewModelProvider.Factory a() {
        ViewModelProvider.Factory factory;
        a producer = this.factoryProducer;
        // A null producer and a producer that returns null both fall through to the back-stack
        // entry's default factory.
        if (!(producer == null || (factory = (ViewModelProvider.Factory) producer.a()) == null)) {
            return factory;
        }
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        j.b(entry, "backStackEntry");
        ViewModelProvider.Factory defaultFactory = entry.getDefaultViewModelProviderFactory();
        j.b(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
