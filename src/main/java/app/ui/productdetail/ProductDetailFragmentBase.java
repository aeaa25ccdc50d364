package app.ui.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.products.detail.ProductDetailFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

/**
 * The base class of the hilt fragment to be wrapped.
 */
public abstract class ProductDetailFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    /**
     * Null until the first attach. injectIfNeeded reads null as "not yet injected", so injection
     * happens once per instance.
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
     * Called from both attach overrides, and the null check makes repeat calls do nothing. The
     * wrapper is set before injecting; p() must be a ProductDetailInjector and this a
     * ProductDetailFragment.
     */
    public final void injectIfNeeded() {
        if (hiltContext == null) {
            hiltContext = new g(super.getContext(), this);
            ((ProductDetailInjector) p()).injectFragment((ProductDetailFragment) this);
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
        // Double-checked locking on a volatile field. The inner check keeps concurrent callers
        // from creating two managers.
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
        // On the first attach the wrapper is null, so this condition always holds then.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Returns the Hilt context wrappering this fragment.
     */
    @Override
    public Context getContext() {
        // Null before the first attach, since only injectIfNeeded creates the wrapper.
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
