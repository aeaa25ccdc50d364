/*
 * Attaches a per-fragment component to the authentication fragment and injects it once on attach.
 * p lazily builds a shared manager under a lock, injectIfNecessary wraps the context and calls the
 * component's inject, and both onAttach overloads trigger it. getContext returns the wrapped
 * context, so it is null until the first attach.
 */
package app.auth.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.auth.AuthenticationFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.a;
import x.a.a.c.d.g;

import app.ui.base.BaseFragment;

/**
 * Base of {@link AuthenticationFragment} that sets up its Hilt component and injects it.
 */
public abstract class BaseAuthFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in p sees a manager fully built by another thread.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNecessary() {
        // The null check limits injection to one call, even when both onAttach overloads run.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new g(context, this);
            ((AuthFragmentInjector) p()).inject((AuthenticationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(inflater, this));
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // On first attach componentContext is still null, so the condition holds before
        // injectIfNecessary sets it.
        a.t(context == null || x.a.a.c.d.e_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = a.J(this);
        // Falls back to the base factory when a.J returns null.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
    }
}
