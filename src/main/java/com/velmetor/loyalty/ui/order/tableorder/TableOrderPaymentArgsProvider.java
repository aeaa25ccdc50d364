/*
 * Hands NavArgsLazy the arguments Bundle of the fragment it was built with, so
 * TableOrderPaymentFragment can read its TableOrderPaymentArgs; a fragment without arguments
 * throws IllegalStateException naming that fragment.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TableOrderPaymentArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $this_navArgs;

   @Override
   public Bundle invoke() {
      Bundle arguments = this.$this_navArgs.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
      }
      return arguments;
   }

   public TableOrderPaymentArgsProvider(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }
}
