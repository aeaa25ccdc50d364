/*
 * Sends clicks on LoginRequiredFragment's targets to navigation actions, using the NavController
 * that a.A returns for the fragment. Code 0 opens general settings with an empty Bundle. Codes 1
 * and 2 both take the authentication action and differ only in the openSignIn flag: true for sign
 * in, false for sign up.
 */
package com.velmetor.loyalty.ui.auth.loginrequired;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.velmetor.loyalty.coffees.R;

import v.a.a.a.a;

public final class NavigationClickListener implements View.OnClickListener {
   // 0: general settings, 1: sign in, 2: sign up
   public final int id;
   /**
    * Cast to LoginRequiredFragment in every branch, so it must be that fragment or the click fails
    * with a ClassCastException.
    */
   public final Object target;

   public NavigationClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         a.A((LoginRequiredFragment)this.target).navigate(R.id.action_general_settings, new Bundle());
         break;
      case 1:
         NavController controller = a.A((LoginRequiredFragment)this.target);
         Bundle bundle = new Bundle();
         bundle.putBoolean("openSignIn", true);
         controller.navigate(R.id.action_authentication, bundle);
         break;
      case 2:
         controller = a.A((LoginRequiredFragment)this.target);
         bundle = new Bundle();
         bundle.putBoolean("openSignIn", false);
         controller.navigate(R.id.action_authentication, bundle);
         break;
      default:
         // Any code outside 0 to 2 reaches throw null, which raises a NullPointerException when
         // the view is clicked.
         throw null;
      }

   }
}
