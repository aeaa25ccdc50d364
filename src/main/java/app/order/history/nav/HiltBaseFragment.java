/*
 * Base fragment that wraps its context and runs injection once on attach. Both onAttach overloads
 * call injectFragmentIfNeeded, which builds componentContext from the superclass context and then
 * casts the result of p() to FragmentInjector to inject this fragment. A non-null componentContext
 * marks injection as done. Because getContext returns that wrapper, it is null before the first
 * attach. Injection casts this to TableOrderHistoryFragment, so any other subclass fails with
 * ClassCastException.
 */
package app.order.history.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in p() sees a manager that another thread has assigned
     * inside the lock.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragmentIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds on the first attach, while componentContext is still null; on later
        // attaches it compares the value taken from the existing wrapper with the new activity.
        x.a.a.c.a.t(componentContext == null || x.a.a.c.d.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragmentIfNeeded();
    }

    public final void injectFragmentIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Assigned before inject runs, so any later call finds it non-null and skips a second
            // injection.
            componentContext = new x.a.a.c.d.g(context, this);
            ((FragmentInjector) p()).inject((TableOrderHistoryFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = x.a.a.c.a.J(this);
        if (delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(layoutInflater, this));
    }

    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return componentManager.p();
    }
}
