/*
 * Builds a new CouponsAdapter on each invoke. MyCouponsFragment passes the shared instance to
 * ComponentPreconditions.lazy for its adapter field.
 */
package com.velmetor.loyalty.ui.profile.coupons;

import app.coupons.ui.CouponsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponsAdapterFactory extends Lambda<CouponsAdapter> implements Function0<CouponsAdapter>
{
    public static final CouponsAdapterFactory instance;

    static {
        instance = new CouponsAdapterFactory();
    }

    @Override
    public CouponsAdapter invoke() {
        return new CouponsAdapter();
    }

    public CouponsAdapterFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }
}
