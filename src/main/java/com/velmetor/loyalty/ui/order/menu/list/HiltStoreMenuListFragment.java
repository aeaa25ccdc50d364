/*
 * Base of the store menu list screen: it injects the fragment once on attach and gives it a
 * wrapped context and inflater. The component used by inject() comes from a manager that p()
 * builds lazily under a lock. getContext() returns the wrapper, so it is null until inject() has
 * run.
 */
package com.velmetor.loyalty.ui.order.menu.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class HiltStoreMenuListFragment<VM extends BaseViewModel>
        extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked build in p() lets other threads see the finished manager.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * The cast requires the concrete class to be StoreMenuListFragment. Setting contextWrapper first
     * makes repeat or nested calls return early.
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new g(superContext, this);
            ((StoreMenuListFragmentInjector) p()).injectStoreMenuListFragment((StoreMenuListFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds before the first inject, or when the wrapper's context is the
        // activity now attached.
        x.a.a.c.a.t((contextWrapper == null) || (x.a.a.c.d.e_2.b(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach, since only inject() sets it.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        // Falls back to the superclass factory when the lookup gives null.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads call inject(); its null check stops a second injection.
        super.onAttach(context); inject();
    }
}
