/*
 * Gives the credit card list fragment Hilt injection and context wrapping. On the first onAttach,
 * injectIfNeeded wraps the host context in a FragmentContextWrapper, stores it in componentContext
 * and has the lazily built fragment component inject this instance. Later attaches skip that
 * injection. getContext returns the wrapper, and each layout inflater is rebuilt on a wrapper of
 * its own. The view model factory comes from x.a.a.c.a.J when that returns non-null, and from the
 * superclass otherwise.
 */
package app.ui.wallet.creditcards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.wallet.creditcards.CreditCardsFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreditCardsBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements GeneratedComponentManager {
	public ContextWrapper componentContext;
	/**
	 * Created at most once through double-checked locking on componentLock; volatile so other
	 * threads see it fully built.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * componentContext acts as the injected-once flag, so both onAttach overloads can call this
	 * safely. The cast requires the concrete class to be CreditCardsFragment, or a
	 * ClassCastException follows.
	 */
	public final void injectIfNeeded() {
		if (componentContext == null) {
			componentContext = new FragmentContextWrapper(super.getContext(), this);
			((CreditCardsFragmentInjector) generatedComponent()).injectCreditCardsFragment((CreditCardsFragment) this);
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

		// The condition is true on the first attach, or when the activity behind the stored
		// context is this same activity.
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
	 * Null before the first onAttach has run injectIfNeeded.
	 */
	@Override public Context getContext() {
		return componentContext;
	}
}
