/*
 * Supplies a fragment's arguments Bundle on demand as a Kotlin Function0, which
 * AuthenticationFragment hands to NavArgsLazy so navigation args are parsed from it when first
 * read.
 */
package com.velmetor.loyalty.ui.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    public final Fragment fragment;


    public AuthenticationArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // A missing Bundle is never passed on as null; instead it fails with an
        // IllegalStateException that names the fragment.
        if (bundle != null) {
            return bundle;
        }
        StringBuilder builder = new StringBuilder("Fragment ");
        builder.append(this.fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
