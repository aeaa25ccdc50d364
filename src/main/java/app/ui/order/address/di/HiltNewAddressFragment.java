/*
 * Base fragment for the new-address screen that hooks the screen into a component on its first
 * attach. It wraps the host context, then casts the object returned by p() to NewAddressNavigator
 * and hands itself over. The wrapped context is what getContext returns and what layout inflation
 * builds on. The view-model factory comes from the component when one is supplied.
 */
package app.ui.order.address.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.a;
import x.a.a.c.d.e_2;
import x.a.a.c.d.g;
import x.a.b.b;

public abstract class HiltNewAddressFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements b {
    /**
     * Null until the first attach, so getContext returns null before onAttach has run.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in p() lets other threads see a fully built
     * manager.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    // Wraps the context and injects this fragment only once.
    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = new g(super.getContext(), this);
            ((NewAddressNavigator) p()).openAddress((NewAddressFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new g(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object p() {
        // The unlocked read skips the lock once the manager exists. The second read inside the
        // lock stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A non-null stored context means this instance was attached before, and that earlier
        // context is checked against the new activity.
        a.t(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = a.J(this);
        // Falls back to the superclass factory when the component returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }
}
