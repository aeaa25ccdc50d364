/*
 * Supplies a fragment's argument Bundle to NavArgsLazy, which MyCouponsFragment uses to parse
 * CouponsFragmentArgs. A fragment without arguments fails at once with an IllegalStateException
 * that names it, instead of returning null.
 */
package com.velmetor.loyalty.ui.profile.coupons;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle>
{
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        // Read on every invoke rather than captured in the constructor, so arguments set after
        // this provider is created are still seen.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(Strings.appendAndBuild(Strings.newBuilder("Fragment "), this.fragment, " has null arguments"));
        }
        return arguments;
    }

    public FragmentArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
