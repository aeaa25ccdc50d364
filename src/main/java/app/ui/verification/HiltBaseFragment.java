/*
 * A base fragment that wraps its context and requests field injection the first time it attaches.
 * Both onAttach overloads call initHiltContext, which acts only while contextWrapper is null, so
 * wrapping and injection happen once per instance. The component manager behind p() is created
 * lazily with double-checked locking. getContext returns the wrapper, and the layout inflater is
 * rebuilt around a g made from the inflater and this fragment.
 */
package app.ui.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.auth.nav.verify.BaseVerificationFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<VM extends app.auth.nav.verify.VerificationViewModel> extends BaseVerificationFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unsynchronized first null check in p() sees a fully constructed
     * instance.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null before the first attach, because contextWrapper is set only in
        // initHiltContext.
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when e_2.b of the wrapper is the given
        // activity. Otherwise t receives false together with the message.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        // Uses the superclass factory whenever J returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
    }

    public final void initHiltContext() {
        // The null guard keeps a repeated attach from wrapping or injecting again. The cast means
        // only a VerificationFragment can pass, and any other subclass throws ClassCastException
        // here.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new x.a.a.c.d.g(context, this /* parent */);
            ((FragmentInjector) p()).injectFragment((VerificationFragment) this);
        }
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
}
