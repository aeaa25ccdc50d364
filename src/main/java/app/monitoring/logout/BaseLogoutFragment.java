/*
 * Sets up API-settings screens when they attach, as the monitoring dialog does. On the first
 * onAttach, initContext stores a ContextWrapper built from the host context and this fragment,
 * which getContext then returns. It then passes this fragment to onTabSelected on the object from
 * p(). p() creates one e_2 per fragment lazily, under componentLock. Inflation and the default
 * view-model factory use the same helpers, with the superclass factory used when J returns null.
 */
package app.monitoring.logout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLogoutFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    /**
     * Volatile so that the unlocked check in p() sees a manager another thread has fully
     * published.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override public final Object p() {
        // Only the first caller to find the manager null creates it; the check inside the lock
        // stops a second creation.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when no wrapper exists, or when e_2.b of the stored wrapper is
        // this same activity.
        x.a.a.c.a.t
            (
                contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
        initContext();
    }

    @Override public Context getContext() {
        // Null until initContext has run on the first attach.
        return contextWrapper;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    // Wraps the host context once and injects this fragment.
    public final void initContext() {
        // Runs once per instance: both onAttach overloads call this, and the stored wrapper makes
        // later calls skip.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // p() must return a TabSelectionListener and this object must be an
            // ApiSettingsFragment, or the casts in the call that follows throw ClassCastException.
            this.contextWrapper = new x.a.a.c.d.g(context, this);
            ((TabSelectionListener) p()).onTabSelected((ApiSettingsFragment) this);
        }
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultResult = x.a.a.c.a.J(this);
        return defaultResult != null ? defaultResult : super.getDefaultViewModelProviderFactory();
    }
}
