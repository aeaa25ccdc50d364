/*
 * Gives the side menu detail fragment its injected dependencies and a wrapped context. p() creates
 * the component manager once, under componentLock, on first use. The first onAttach wraps the host
 * context into componentContext and then injects through SideMenuDetailInjector. getContext and
 * the layout inflater both go through that wrapper. The ViewModel factory prefers the one
 * x.a.a.c.a.J returns and otherwise uses the inherited one.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.combo.sidemenu.detail.SideMenuDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

/**
 * Custom {@link BaseScreenFragment} for Dagger Hilt injection
 *
 * @param <VM> A sub class of {@link BaseViewModel}
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object p() {
        // The manager is checked twice, before and inside the lock, with a volatile field.
        // Concurrent first calls therefore create only one instance.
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

        ContextWrapper wrapper = componentContext;
        // The condition passed here holds on a first attach, while componentContext is still null.
        // On a later attach it holds only if the stored wrapper resolves to the same activity.
        x.a.a.c.a.t(
                wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call inject. The null check there makes any call after the first
        // do nothing, so injection happens once per instance.
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext is read because this class's getContext returns componentContext,
            // which is still null at this point. For the same reason, inject must run after
            // super.onAttach.
            Context context = super.getContext();
            componentContext =  new x.a.a.c.d.g(context, this);
            // The cast requires that p() returns a SideMenuDetailInjector. The next cast requires
            // that the concrete subclass is a SideMenuDetailFragment.
            SideMenuDetailInjector injector = (SideMenuDetailInjector) p();
            injector.inject((SideMenuDetailFragment) this);
        }
    }

    /** Returns the {@code Context} to use to get attributes, resources, etc. */
    @Override
    public Context getContext() {
        // Returns null until inject has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory creationCallbackProviderFactory = x.a.a.c.a.J(this);

        return (creationCallbackProviderFactory != null)
                ? creationCallbackProviderFactory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }
}
