/*
 * Gives the pickup store map fragment its Hilt component and runs its injection. The first
 * generatedComponent call lazily creates a FragmentComponentManager, guarded by a volatile field
 * and a lock. inject runs from either onAttach overload, wraps the host context once and passes
 * the fragment to the component through PickUpStoreMapInjector. Before the first attach getContext
 * returns null; afterwards it returns the wrapped context.
 */
package pickup.store.map.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;

import app.ui.base.BaseViewModel;
import app.ui.base.MapStoresFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMapFragment<P extends BaseViewModel> extends MapStoresFragment<P> implements GeneratedComponentManager {
    /**
     * Null until the first inject; its non-null state is what later inject calls check to do
     * nothing.
     */
    public ContextWrapper componentContext;
    /**
     * The volatile field, read together with componentLock, ensures at most one
     * FragmentComponentManager is created, and other threads see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater's context is built from the parent inflater and this fragment, so
        // inflated views do not get the parent's own context.
        return LayoutInflater.from(new x.a.a.c.d.g(onGetLayoutInflater, this));
    }

    // Wraps the host context once and injects this fragment with it.
    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext gives the host's context; this class's own getContext would return
            // the still-null componentContext here.
            Context context = super.getContext();
            this.componentContext = new x.a.a.c.d.g(context, this);
            ((PickUpStoreMapInjector) generatedComponent()).inject((PickUpStoreMapFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check prevents a
        // second creation by a thread that waited on the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds only when nothing is wrapped yet, or when the wrapped context
        // resolves to the same activity now attaching.
        x.a.a.c.a.t(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public Context getContext() {
        // Null before the first attach, where the superclass would give the host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from J wins; the superclass default applies only when J returns null.
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads reach inject, and its null check lets injection run once per
        // instance.
        inject();
    }
}
