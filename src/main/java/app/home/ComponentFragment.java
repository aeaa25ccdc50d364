/*
 * Base for a fragment that gets its dependencies from a component: on attach it wraps the
 * fragment's context, asks the component manager for its injector and injects the fragment once.
 * getContext and the layout inflater both use wrapped contexts, and the view model factory comes
 * from x.a.a.c.a.J when that returns one.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.home.HomeFragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the generated component of the fragment, injects it once attached and wraps its context.
 */
public abstract class ComponentFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * Volatile and checked twice around componentLock in p, so concurrent first calls create one
     * manager and other threads see it fully built.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // componentContext doubles as the injected flag: both onAttach overloads call here, and
        // only a call that finds it null injects. The cast requires this fragment to be a
        // HomeFragment, or a ClassCastException follows.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new x.a.a.c.d.g(context, this);
            ((HomeFragmentInjector) p()).inject((HomeFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    @Override
    public final Object p() {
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
        // The condition given to x.a.a.c.a.t holds when nothing is wrapped yet or when e_2.b of
        // the wrapped context is this activity.
        ContextWrapper componentContext = this.componentContext;
        x.a.a.c.a.t(componentContext == null || x.a.a.c.d.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until the first attach has run injectIfNeeded.
        return componentContext;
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
        injectIfNeeded();
    }
}
