/*
 * Base for StoreMapFragment that wraps the fragment's context and layout inflater in g instances
 * and runs member injection on first attach. Both onAttach overloads call injectIfNeeded(), which
 * acts only while contextWrapper is null, so injection happens once per fragment instance. The
 * component behind p() is created lazily with double-checked locking on componentLock, and
 * getContext() returns the wrapper rather than the base context.
 */
package app.storemap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModel;
import app.ui.base.MapStoresFragment;

import com.velmetor.loyalty.ui.stores.map.StoreMapFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class StoreMapFragmentBase<P extends BaseViewModel> extends MapStoresFragment<P>
		implements x.a.b.b {
	public ContextWrapper contextWrapper;
	/**
	 * Volatile so the unlocked first read in p() sees an instance that was fully built inside the
	 * lock.
	 */
	public volatile x.a.a.c.d.e_2 componentManager;
	public final Object componentLock = new Object();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Passes false to x.a.a.c.a.t, with the message shown, when a wrapper already exists and
		// e_2.b of it is not this activity.
		x.a.a.c.a.t(wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	public final void injectIfNeeded() {
		if (contextWrapper == null) {
			Context base = super.getContext();
			contextWrapper =
					new g(base, /* fragment= */ this);
			((StoreMapFragmentInjector) p())
					.inject((StoreMapFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
				new g(baseInflater, /* fragment= */ this));
	}

	@Override
	public final Object p() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new x.a.a.c.d.e_2(this);
				}
			}
		}
		return componentManager.p();
	}

	/**
	 * Returns the wrapped context created on attach.
	 */
	@Override
	public Context getContext() {
		// Null until injectIfNeeded() has run.
		return contextWrapper;
	}

	/**
	 * Returns the ViewModelProvider.Factory the ViewModelProvider should use by default to create a ViewModel.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory hiltFactory = x.a.a.c.a.J(this);

		return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
	}
}
