/*
 * Base fragment that builds a Hilt component for itself and injects the concrete BasketFragment
 * once, on first attach. injectIfNeeded wraps the host context and casts the component to
 * BasketFragmentInjector. getContext then returns that wrapper, and the layout inflater is rebuilt
 * on a wrapped context as well. The component manager is created lazily under componentLock, so
 * every call shares one manager.
 */
package app.ui.order.basket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.velmetor.loyalty.ui.order.basket.BasketFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBasketFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, and getContext returns this field, so getContext yields null
     * before attach.
     */
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // The null check means injection runs once per instance, even though both onAttach
        // overloads call this method.
        if (this.hiltContext == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // does not exist yet.
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            ((BasketFragmentInjector) generatedComponent()).injectFragment((BasketFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked read skip the lock once
        // the manager is set, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // The condition holds when no wrapper exists yet or when the existing wrapper's activity
        // is the one now attaching.
        x.a.a.c.a.t(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory obtained for this fragment is used when it is non-null; otherwise the
        // superclass default applies.
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
