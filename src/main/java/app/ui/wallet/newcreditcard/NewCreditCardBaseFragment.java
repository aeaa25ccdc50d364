/*
 * Gives the new credit card fragment Hilt injection and context wrapping. On first attach,
 * injectIfNeeded stores a FragmentContextWrapper of the host context in componentContext and has
 * the fragment component, which is created lazily, inject this instance. Any later attach finds
 * componentContext set and skips injection. getContext returns the wrapper, and inflaters from
 * onGetLayoutInflater sit on a wrapper as well. The view model factory is x.a.a.c.a.J's result if
 * non-null, else the superclass default.
 */
package app.ui.wallet.newcreditcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NewCreditCardBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements GeneratedComponentManager {
	public ContextWrapper componentContext;
	/**
	 * Lazily created under componentLock with a second null check inside the lock; volatile so the
	 * unlocked first check sees a fully constructed manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * componentContext doubles as the done flag, so repeated attaches inject only once. The cast
	 * fails with ClassCastException unless the concrete class is NewCreditCardFragment.
	 */
	public final void injectIfNeeded() {
		if (componentContext == null) {
			componentContext = new FragmentContextWrapper(super.getContext(), this);
			((NewCreditCardInjector) generatedComponent()).injectNewCreditCardFragment((NewCreditCardFragment) this);
		}
	}

	@Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
		return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
	}

	@Override public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override public void onAttach(Activity activity) {
		// stands in for the super call
		super.onAttach(activity);

		// The condition holds when nothing was stored yet, or when the stored context belongs to
		// the activity now attaching.
		x.a.a.c.a.t(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with " + "different Context! Hilt Fragments should not be retained.");

		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
		return factory != null ? factory : super.getDefaultViewModelProviderFactory();
	}

	/**
	 * Returns null until the first onAttach has run injectIfNeeded.
	 */
	@Override public Context getContext() {
		return componentContext;
	}
}
