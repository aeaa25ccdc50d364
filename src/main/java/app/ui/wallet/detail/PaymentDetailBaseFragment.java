/*
 * Gives the payment detail dialog fragment Hilt injection and context wrapping. The first onAttach
 * wraps the host context in a FragmentContextWrapper kept in componentContext, then asks the
 * lazily created fragment component to inject this instance; later attaches see componentContext
 * set and do nothing more. getContext hands out that wrapper and onGetLayoutInflater builds
 * inflaters on one too. The view model factory comes from x.a.a.c.a.J when it is non-null, and
 * otherwise from the dialog base class.
 */
package app.ui.wallet.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseDialogFragment;

import com.velmetor.loyalty.ui.wallet.detail.PaymentDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PaymentDetailBaseFragment extends BaseDialogFragment implements GeneratedComponentManager {
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * Double-checked locking on componentLock, together with the volatile field, builds one
	 * FragmentComponentManager per fragment even under concurrent calls.
	 */
	@Override public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override public void onAttach(Activity activity) {
		// stands in for the super call
		super.onAttach(activity);
		// True on first attach, or when the stored wrapper resolves to the same activity that is
		// now attaching.
		x.a.a.c.a.t(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
	}

	/**
	 * Because componentContext is set here and then checked, injection runs once even though both
	 * onAttach overloads call this. The concrete class must be PaymentDetailFragment for the cast
	 * to succeed.
	 */
	public final void injectIfNeeded() {
		if (componentContext == null) {
			componentContext = new FragmentContextWrapper(super.getContext(), this);
			((PaymentDetailInjector) generatedComponent()).injectPaymentDetailFragment((PaymentDetailFragment) this);
		}
	}

	@Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
	}


	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
		return factory != null ? factory : super.getDefaultViewModelProviderFactory();
	}

	/**
	 * Null until injectIfNeeded has run during the first attach.
	 */
	@Override public Context getContext() {
		return componentContext;
	}
}
