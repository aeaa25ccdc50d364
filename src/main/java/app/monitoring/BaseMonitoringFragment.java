/*
 * Sets up a dialog fragment when it attaches. On the first onAttach, from either overload,
 * initContext builds a ContextWrapper from the host context and this fragment, keeps it as the
 * value getContext returns, and injects the fragment through the object p() yields. p() creates
 * one e_2 per fragment lazily, under componentLock, and delegates to it. Layout inflation and the
 * default view-model factory go through the same helpers. The factory falls back to the superclass
 * one when J returns null.
 */
package app.monitoring;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseMonitoringFragment extends BaseDialogFragment implements x.a.b.b {
    /**
     * Volatile so that the unlocked first check in p() sees an instance another thread has fully
     * published.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The new LayoutInflater is built from the context made by g from the parent inflater and
        // this fragment, so child views inflate against that context.
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    // Wraps the host context once and injects this fragment.
    public final void initContext() {
        // The null check lets the body run once per instance, so the second onAttach overload and
        // any later attach skip both the wrap and the injection.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // p() must return a MonitoringComponentInjector and this object must be a
            // MonitoringDialogFragment, or the casts during injection throw ClassCastException.
            this.contextWrapper = new x.a.a.c.d.g(context, this);
            ((MonitoringComponentInjector) p()).inject((MonitoringDialogFragment) this);
        }
    }

    @Override public final Object p() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when e_2.b of
        // the stored wrapper is this same activity.
        x.a.a.c.a.t
            (
                contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
        initContext();
    }

    @Override public Context getContext() {
        // Null until the first onAttach has run initContext.
        return this.contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultResult = x.a.a.c.a.J(this);
        return defaultResult != null ? defaultResult : super.getDefaultViewModelProviderFactory();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }
}
