/*
 * Wires Hilt injection into a dialog fragment that must be an AlertDialogFragment. p() lazily
 * creates an e_2 component manager under a lock and returns the result of its p(). On attach,
 * injectIfNeeded stores a g context built from the base context and this fragment, then casts
 * p()'s result to ScreenInjector and injects this dialog. getContext returns that stored context,
 * so it is null before the first attach. Layout inflaters are rebuilt from a g context around the
 * parent inflater, and view-model factories come from J when it returns one.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseDialogFragment;

public abstract class HiltScreenBase extends BaseDialogFragment implements x.a.b.b {

    /**
     * volatile lets the unlocked first check in p() see a manager that another thread finished
     * building.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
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
     * componentContext doubles as the done flag, so injection runs at most once per instance. The
     * cast of this throws ClassCastException for any subclass other than AlertDialogFragment.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new x.a.a.c.d.g(super.getContext(), this);
            ((ScreenInjector) p()).injectScreen((AlertDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // On first attach componentContext is null and the condition passes. On a later attach it
        // holds only if e_2.b of the stored context returns this same activity.
        x.a.a.c.a.t(context == null || x.a.a.c.d.e_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * AndroidX's onAttach(Context) forwards to onAttach(Activity) when a host activity exists, so
     * injectIfNeeded can be reached twice during one attach. Its null guard keeps it to one
     * injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
