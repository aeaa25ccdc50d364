package app.product.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.products.ProductGroupFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

/**
 * The base class of the hilt fragment to be wrapped.
 */
public abstract class ProductGroupFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    /**
     * Stays null until the first attach. injectIfNeeded treats null as "not yet injected", so
     * injection runs once per instance.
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
     * Both attach overrides call this, and the null check makes later calls do nothing. The
     * wrapper is assigned before injecting, so the cast of p() must yield a ProductGroupInjector
     * and this must be a ProductGroupFragment.
     */
    public final void injectIfNeeded() {
        if (hiltContext == null) {
            hiltContext = new g(super.getContext(), this);
            ((ProductGroupInjector) p()).injectFragment((ProductGroupFragment) this);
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
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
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
        // On the first attach there is no wrapper yet, so the condition holds whatever activity is
        // passed.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Returns the Hilt context wrappering this fragment.
     */
    @Override
    public Context getContext() {
        // Returns null before the first attach, because the wrapper is only built in
        // injectIfNeeded.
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
        injectIfNeeded();
    }
}
