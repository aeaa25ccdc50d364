/*
 * Base for the contract list fragment: on first attach it wraps the host context in a g and
 * injects itself through ContractListInjector, using the object returned by p(). p() builds its
 * e_2 manager lazily and returns that manager's p() result, which injectIfNeeded casts to the
 * injector. Both getContext and onGetLayoutInflater then hand out g-wrapped contexts instead of
 * the host's, and the default ViewModel factory comes from x.a.a.c.a.J whenever that returns
 * non-null.
 */
package app.contracts.list.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.contract.list.UserContractListFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

public abstract class ContractListFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM>
        implements x.a.b.b {

    /**
     * Null until the first attach; a non-null value also marks that injection has already run.
     */
    public ContextWrapper componentContext;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Calls super.getContext() because this class's own getContext returns this still-null
            // field. The cast below requires the subclass to be a UserContractListFragment.
            Context superContext = super.getContext();
            componentContext = new g(superContext, this);
            ((ContractListInjector) p()).injectContractListFragment((UserContractListFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedLayout = LayoutInflater.from(new g(baseLayoutInflater, this));
        return wrappedLayout;
    }

    @Override
    public final Object p() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field publishes the built manager to other
            // threads, and the recheck under componentLock stops a second one being built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        x.a.a.c.a.t(wrappedContext == null
                        || e_2.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory findFactory = x.a.a.c.a.J(this);
        return findFactory != null ? findFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
