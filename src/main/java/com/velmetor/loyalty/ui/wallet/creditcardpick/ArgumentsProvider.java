/*
 * Supplies a fragment's arguments bundle on demand, and throws instead of returning null, so
 * whatever consumes it never receives a missing bundle.
 */
package com.velmetor.loyalty.ui.wallet.creditcardpick;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b0.s.a.a;
import b0.s.b.k;

import app.util.Strings;

public final class ArgumentsProvider extends k implements a<Bundle> {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle a() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // Reached only when getArguments returns null; the message names the fragment through its
        // toString.
        StringBuilder message = Strings.builder("Fragment ");
        message.append(this.fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
