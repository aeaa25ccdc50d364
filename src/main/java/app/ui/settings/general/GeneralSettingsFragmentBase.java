/*
 * Connects a general settings fragment to Hilt injection. Both onAttach overloads call
 * getDimAmount, which on its first run wraps the raw host context and then injects the concrete
 * GeneralSettingsFragment through the component from generatedComponent. The null check on the
 * wrapper makes any repeat call do nothing. getContext hands out the wrapper, and a re-attach to a
 * different activity is passed to x.a.a.c.a.t as a failed condition.
 */
package app.ui.settings.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.settings.general.GeneralSettingsFragment;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneralSettingsFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext3;

    /**
     * Volatile so that a manager built under the lock in generatedComponent is seen fully built by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager3;

    public final Object componentLock3 = new Object();

    public final void getDimAmount() {
        if (componentContext3 == null) {
            // The wrapper is assigned before injection runs, so generatedComponent and injected
            // code already see a non-null context.
            componentContext3 = new FragmentContextWrapper(super.getContext(), this);
            ((GeneralSettingsInjector) generatedComponent()).injectGeneralSettings((GeneralSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager3 == null) {
            synchronized (componentLock3) {
                if (componentManager3 == null) {
                    componentManager3 = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager3.generatedComponent();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onAttach can run more than once, but always has to be for the same activity.
        ContextWrapper contextWrapper = componentContext3;

        x.a.a.c.a.t(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        getDimAmount();
    }


    @Override
    public Context getContext() {
        // Returns null until the first onAttach has run getDimAmount.
        return componentContext3;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getDimAmount();
    }
}
