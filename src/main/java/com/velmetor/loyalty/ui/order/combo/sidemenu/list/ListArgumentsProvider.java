/*
 * Supplies the list fragment's arguments Bundle as a no-argument Kotlin function, which its lazy
 * navigation-argument holder uses as its bundle source.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Missing arguments throw an IllegalStateException that names the fragment instead of
        // returning null.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ListArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
