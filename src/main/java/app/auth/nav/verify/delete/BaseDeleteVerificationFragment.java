/*
 * Gives the account-deletion verification dialog its own component and injects it once on attach,
 * in the same way as BaseAuthFragment. p builds the manager lazily under a lock, injectIfNecessary
 * wraps the context and injects, and both onAttach overloads call it. Inflaters are wrapped around
 * this fragment, and getContext returns the wrapped context, which is null before the first
 * attach.
 */
package app.auth.nav.verify.delete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

import app.auth.nav.verify.BaseVerificationFragment;
import app.auth.nav.verify.VerificationViewModel;

/**
 * Sets up the Hilt component of {@link DeleteAccountSmsFragment} and injects it.
 */
public abstract class BaseDeleteVerificationFragment<VM extends VerificationViewModel> extends BaseVerificationFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in p sees a manager built by another thread.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(inflater, this));
    }

    public final void injectIfNecessary() {
        if (componentContext == null) {
            Context context = super.getContext();
            // The cast on the next line requires this fragment to be a DeleteAccountSmsFragment;
            // any other subclass would throw ClassCastException.
            componentContext = new g(context, this);
            ((DeleteAccountInjector) p()).inject((DeleteAccountSmsFragment) this);
        }
    }

    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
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
        ContextWrapper context = componentContext;
        // On first attach componentContext is null, so the condition passes before
        // injectIfNecessary creates it.
        x.a.a.c.a.t(context == null || x.a.a.c.d.e_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = x.a.a.c.a.J(this);
        // Otherwise falls back to the base factory.
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
    }
}
