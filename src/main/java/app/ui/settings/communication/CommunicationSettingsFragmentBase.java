/*
 * Connects a communication settings fragment to Hilt injection. The first onAttach makes
 * getDimAmount wrap the host context and has the lazily built fragment component inject the
 * concrete CommunicationSettingsFragment. Later attaches skip this step because the wrapper is
 * already set. getContext returns that wrapper, and the ViewModel factory comes from x.a.a.c.a.J
 * unless that returns null.
 */
package app.ui.settings.communication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.settings.communication.CommunicationSettingsFragment;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CommunicationSettingsFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Non-null only after the first injection, so it also serves as the flag that keeps injection
     * from running twice.
     */
    public ContextWrapper componentContext2;

    public volatile FragmentComponentManager componentManager2;

    public final Object componentLock2 = new Object();

    public final void getDimAmount() {
        if (componentContext2 == null) {
            // Uses super.getContext because this class's own getContext returns this field, which
            // is still null at this point.
            componentContext2 = new FragmentContextWrapper(super.getContext(), this);
            ((CommunicationSettingsInjector) generatedComponent()).injectCommunicationSettings((CommunicationSettingsFragment) this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating a manager.
        if (componentManager2 == null) {
            synchronized (componentLock2) {
                if (componentManager2 == null) {
                    componentManager2 = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager2.generatedComponent();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onAttach can run more than once, but always has to be for the same activity.
        ContextWrapper contextWrapper = componentContext2;

        // The condition holds on the first attach, when the wrapper is still null, or when the
        // wrapper's activity is the activity now attaching.
        x.a.a.c.a.t(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        getDimAmount();
    }


    @Override
    public Context getContext() {
        return componentContext2;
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
