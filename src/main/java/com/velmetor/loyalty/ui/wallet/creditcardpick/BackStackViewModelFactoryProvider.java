package com.velmetor.loyalty.ui.wallet.creditcardpick;

import b0.c;
import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;
import b0.v.e_2;

import w.o.f0_2;
import w.r.i;

public final class BackStackViewModelFactoryProvider extends k implements a<f0_2.b> {

    public final a factoryProducer;

    public final c backStackEntry;

    public final e_2 backStackEntryProperty;

    public BackStackViewModelFactoryProvider(a factoryProducer, c backStackEntry, e_2 property) {
        super(0);
        this.factoryProducer = null;
        this.backStackEntry = backStackEntry;
        this.backStackEntryProperty = null;
    }

    @Override
    public f0_2.b a() {
        f0_2.b factory;
        a producer = this.factoryProducer;
        // A producer that returns a non-null factory takes precedence; otherwise the entry's
        // default factory is used. The constructor always stores a null producer, so the default
        // factory is what gets returned.
        if (!(producer == null || (factory = (f0_2.b) producer.a()) == null)) {
            return factory;
        }
        i entry = (i) this.backStackEntry.getValue();
        j.b(entry, "backStackEntry");
        f0_2.b defaultFactory = entry.a();
        j.b(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
