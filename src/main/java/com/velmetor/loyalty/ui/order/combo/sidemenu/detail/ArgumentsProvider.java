/*
 * Supplies the hosting fragment's arguments Bundle as a no-argument Kotlin function, which a lazy
 * navigation-argument holder uses as its bundle source.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Null arguments fail at once with an IllegalStateException that names the fragment.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
