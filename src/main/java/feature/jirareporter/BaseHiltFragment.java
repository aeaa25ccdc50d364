/*
 * Sets up injection and a wrapped context for the issue reporter fragment. Both onAttach overloads
 * call injectIfNeeded, which builds contextWrapper and injects through the object returned by p().
 * p() creates componentManager lazily under componentLock. Afterwards getContext returns
 * contextWrapper, and the layout inflater and the default ViewModel factory are routed through the
 * x.a.a.c helpers.
 */
package feature.jirareporter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public volatile x.a.a.c.d.e_2 componentManager;

    /**
     * Runs its body once per instance, because contextWrapper is set before inject and nothing
     * here clears it. The casts require p() to yield a JiraReporterInjector and this to be a
     * JiraReporterFragment; otherwise a ClassCastException is thrown.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new x.a.a.c.d.g(super.getContext(), this);
            ((JiraReporterInjector) this.p()).inject((JiraReporterFragment) this);
        }

    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(cachedLayoutInflater, this));
    }

    public final Object p() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating an e_2,
            // and volatile makes the finished reference visible to the unlocked first check.
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }

        return this.componentManager.p();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        x.a.a.c.a.t(wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    public Context getContext() {
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = x.a.a.c.a.J(this);
        return base != null ? base : super.getDefaultViewModelProviderFactory();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
}
