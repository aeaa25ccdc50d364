/*
 * Returns the owning fragment's argument Bundle on each call to a(). If getArguments() is null, it
 * throws an IllegalStateException whose message names the fragment. LoginRequiredFragment uses it
 * as the Bundle source for NavArgsLazy.
 */
package com.velmetor.loyalty.ui.auth.loginrequired;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b0.s.a.a;
import b0.s.b.k;

public final class ArgumentsProvider extends k implements a<Bundle> {
   public final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Bundle a() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
         StringBuilder message = new StringBuilder("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }
}
