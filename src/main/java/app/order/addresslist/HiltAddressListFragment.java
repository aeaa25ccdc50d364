/*
 * Base for AddressListFragment that sets up injection when the fragment attaches. On first attach
 * it wraps the context, gets the component through p(), which creates the e_2 manager lazily, and
 * injects itself via AddressListInjector. getContext returns that wrapper, so it is null before
 * attach. Layout inflation and the view model factory also go through x.a.a.c helpers.
 */
package app.order.addresslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.address.AddressListFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAddressListFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile x.a.a.c.d.e_2 componentManager;

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the null check keeps wrapping and injection to one
        // run per instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new x.a.a.c.d.g(context, this);
            ((AddressListInjector) p()).inject((AddressListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when e_2.b of
        // the existing wrapper is this same activity.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    @Override
    public final Object p() {
        // Double-checked locking on the volatile field creates at most one manager even if several
        // threads call p() at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
