/*
 * No-argument Kotlin factory that makes a new SideMenuAdapter on each invoke; its shared INSTANCE
 * backs the list fragment's lazy adapter, built on first use.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.list;

import app.order.combo.sidemenu.list.SideMenuAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SideMenuListAdapterFactory extends Lambda<SideMenuAdapter> implements Function0<SideMenuAdapter> {
    public static final SideMenuListAdapterFactory INSTANCE = new SideMenuListAdapterFactory();

    public SideMenuListAdapterFactory() {
        super(0);
    }

    @Override
    public SideMenuAdapter invoke() {
        return new SideMenuAdapter();
    }
}
