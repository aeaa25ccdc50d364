/*
 * Connects a language settings screen fragment, which carries a ViewModel of type VM, to Hilt
 * injection. injectIfNecessary runs from both onAttach overloads but injects only once, on the
 * first call. It first wraps the raw host context, then casts the lazily created fragment
 * component to LanguageSettingsInjector to fill in the concrete LanguageSettingsFragment. The
 * wrapped context is what getContext and the inflater expose afterwards.
 */
package app.ui.settings.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LanguageSettingsFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements GeneratedComponentManager {

    /**
     * Stays null until the first injection; its being set is what keeps later attaches from
     * injecting again.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void injectIfNecessary() {
        if (componentContext == null) {
            // super.getContext is needed here, since this class's getContext would return the
            // still-null field.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((LanguageSettingsInjector) generatedComponent()).injectLanguageSettings((LanguageSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile manager is set, callers never take the lock
        // again.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onAttach can run more than once, but always has to be for the same activity.
        ContextWrapper contextWrapper = componentContext;

        // This check passes the first time, because the wrapper is null, and afterwards only if
        // the wrapper's activity equals the activity being attached.
        x.a.a.c.a.t(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNecessary();
    }


    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result from x.a.a.c.a.J falls back to the superclass factory.
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }
}
