package app.product.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import x.a.a.c.d.g;

/**
 * The base class of the hilt fragment to be wrapped.
 */
public abstract class ProductMenuFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    /**
     * Null until first attach. initContext uses null to mean "not yet injected", so injection runs
     * a single time.
     */
    public ContextWrapper hiltContext;

    /**
     * The lazily created component manager of this fragment.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    /**
     * A lock to guarantee the component manager is created exactly once.
     */
    public final Object componentLock = new Object();


    /**
     * Reached from both attach overrides, and the null check makes the second call do nothing. p()
     * must be a MenuInjector and this a ProductListFragment.
     */
    public final void initContext() {
        if (hiltContext == null) {
            hiltContext = new g(super.getContext(), this);
            ((MenuInjector) p()).injectFragment((ProductListFragment) this);
        }
    }

    /**
     * Returns a layout inflater bound to the Hilt context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(inflater, this));
    }


    @Override
    public final Object p() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully created
        // manager, and the inner check prevents a second creation.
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
        ContextWrapper contextWrapper = hiltContext;
        // The first attach always passes, because no wrapper exists yet.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }

    /**
     * Returns the Hilt context wrapping this fragment.
     */
    @Override
    public Context getContext() {
        // Returns null before the first attach.
        return hiltContext;
    }

    /**
     * Returns a default ViewModel factory whose dependencies can be provided by Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory b1 = x.a.a.c.a.J(this);
        if (b1 != null) {
            return b1;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }
}
