/*
 * Screen for actions that need a signed-in user, with sign-in, sign-up and general-settings
 * targets. initViews reads isLoyaltyEnabled from localStorage settings and enableSettingsButton
 * from LoginRequiredFragmentArgs, which NavArgsLazy builds from the arguments Bundle supplied by
 * ArgumentsProvider. Each of the three targets gets a NavigationClickListener, with codes 0, 1 and
 * 2. onCreateView calls h.B with this fragment when UserSession.hasUser() is true. Views come from
 * an id-keyed cache that onDestroyView and onDestroyed both clear.
 */
package com.velmetor.loyalty.ui.auth.loginrequired;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;
import kotlin.jvm.internal.Reflection;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import app.data.prefs.PreferenceStore;
import app.common.UserSession;
import ui.auth.loginrequired.LoginRequiredBaseFragment;
import ui.auth.loginrequired.LoginRequiredFragmentArgs;
import e.h.a.e.i0.h;

import java.util.HashMap;

import androidx.navigation.NavArgsLazy;

public final class LoginRequiredFragment extends LoginRequiredBaseFragment {
   /**
    * Resolves to LoginRequiredFragmentArgs, parsed from the arguments Bundle on the first
    * getValue. If the fragment has no arguments, that call fails with ArgumentsProvider's
    * IllegalStateException.
    */
   public final NavArgsLazy viewModel$delegate;
   public PreferenceStore localStorage;
   public HashMap viewCache;

   public LoginRequiredFragment() {
      // Only the Kotlin class and a Bundle provider are stored here. The arguments are not read
      // until initViews asks for enableSettingsButton.
      this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginRequiredFragmentArgs.class), new ArgumentsProvider(this));
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_login_required;
   }

   @Override
   public void initViews() {
      AppCompatTextView textView = (AppCompatTextView)this.findCachedView(ResourceIds.textViewCampaignDescription);
      j.d(textView, "textViewCampaignDescription");
      PreferenceStore store = this.localStorage;
      // localStorage must be set before initViews runs. If it is null, j.l is called and then
      // "throw null" raises a NullPointerException.
      if (store == null) {
         j.l("localStorage");
         throw null;
      } else {
         // The campaign description gets the isLoyaltyEnabled setting, and the settings text gets
         // the enableSettingsButton argument.
         h.R0(textView, store.getSettings().isLoyaltyEnabled);
         textView = (AppCompatTextView)this.findCachedView(ResourceIds.textViewGeneralSettings);
         j.d(textView, "textViewGeneralSettings");
         h.R0(textView, ((LoginRequiredFragmentArgs)this.viewModel$delegate.getValue()).enableSettingsButton);
         ((AppCompatTextView)this.findCachedView(ResourceIds.textViewGeneralSettings)).setOnClickListener(new NavigationClickListener(0, this));
         ((AppCompatButton)this.findCachedView(ResourceIds.buttonSignIn)).setOnClickListener(new NavigationClickListener(1, this));
         ((AppCompatTextView)this.findCachedView(ResourceIds.buttonSignUp)).setOnClickListener(new NavigationClickListener(2, this));
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cache after the view is destroyed, so a later view's lookups start fresh.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.e(inflater, "inflater");
      // The view is created by the base class first. h.B is called afterwards, only when a user
      // session exists, and the view is returned either way.
      View view = super.onCreateView(inflater, container, savedInstanceState);
      if (UserSession.hasUser()) {
         h.B(this);
      }

      return view;
   }

   @Override
   public void onDestroyed() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns the cached view for id, or searches getView() and stores the result, even a null one.
    * Without a root view it returns null and stores nothing.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
