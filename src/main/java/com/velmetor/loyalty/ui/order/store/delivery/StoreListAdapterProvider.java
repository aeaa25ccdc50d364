/*
 * Supplies a fresh DeliveryStoreAdapter, built with null and 1, each time a() is called; its
 * shared INSTANCE feeds DeliveryStoreListFragment's storeAdapterLazy.
 */
package com.velmetor.loyalty.ui.order.store.delivery;

import b0.s.a.a;
import b0.s.b.k;

import app.order.deliverystore.DeliveryStoreAdapter;

public final class StoreListAdapterProvider extends k implements a<DeliveryStoreAdapter> {
    public static final StoreListAdapterProvider INSTANCE = new StoreListAdapterProvider();

    public StoreListAdapterProvider() {
        super(0);
    }

    @Override // b0.s.a.a
    public DeliveryStoreAdapter a() {
        return new DeliveryStoreAdapter(null, 1);
    }
}
