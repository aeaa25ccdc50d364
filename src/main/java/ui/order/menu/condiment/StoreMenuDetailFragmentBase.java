/*
 * Base for the store menu detail fragment, built on BaseViewModelFragment. The first attach wraps
 * the host context, creates the component manager on demand and injects the
 * StoreMenuDetailFragment subclass through a StoreMenuDetailFragmentInjector. From then on the
 * wrapped context backs getContext and inflation, and view models use J's factory when it returns
 * one.
 */
package ui.order.menu.condiment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import com.velmetor.loyalty.ui.order.menu.detail.StoreMenuDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class StoreMenuDetailFragmentBase<VM extends BaseViewModel>
        extends BaseViewModelFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * The casts hold only when this is a StoreMenuDetailFragment and p returns a
     * StoreMenuDetailFragmentInjector; otherwise a ClassCastException is thrown.
     */
    public final void inject() {
        if (componentContext == null) {
            // Must call super.getContext, since the override here would return the still-null
            // componentContext. The field is set before injection so that the next attach skips
            // this block.
            Context superContext = super.getContext();
            componentContext = new g(superContext, this);
            ((StoreMenuDetailFragmentInjector) p()).injectStoreMenuDetailFragment((StoreMenuDetailFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context together with this fragment before building the inflater
        // that is returned.
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public final Object p() {
        // The check, lock and recheck on the volatile field guarantee one manager per fragment.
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
        x.a.a.c.a.t((componentContext == null) || (x.a.a.c.d.e_2.b(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach has run inject.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // androidx routes onAttach(Context) into onAttach(Activity) when there is a host activity,
        // so inject can be reached twice; its null check lets only the first call inject.
        super.onAttach(context); inject();
    }
}
