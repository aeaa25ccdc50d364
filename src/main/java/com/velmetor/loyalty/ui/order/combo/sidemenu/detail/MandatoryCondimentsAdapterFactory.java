/*
 * No-argument Kotlin factory that builds a new MandatoryCondimentAdapter on each invoke; its
 * shared INSTANCE feeds a lazy holder, so each holder builds one adapter on first access.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.detail;

import app.ui.order.combo.sidemenu.condiment.MandatoryCondimentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MandatoryCondimentsAdapterFactory extends Lambda<MandatoryCondimentAdapter> implements Function0<MandatoryCondimentAdapter> {
    public static final MandatoryCondimentsAdapterFactory INSTANCE = new MandatoryCondimentsAdapterFactory();

    public MandatoryCondimentsAdapterFactory() {
        super(0);
    }

    @Override
    public MandatoryCondimentAdapter invoke() {
        return new MandatoryCondimentAdapter();
    }
}
