/*
 * Provides a base fragment that, on its first attach, wraps the host context, creates a
 * per-fragment component manager on demand and passes the DeliveryMethodFragment subclass to a
 * DeliveryMethodInjector. After that, getContext and inflated views use the wrapped context. View
 * models use the factory from J when it returns one.
 */
package ui.order.deliverymethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;
import com.velmetor.loyalty.ui.order.deliverymethod.DeliveryMethodFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class DeliveryMethodFragmentBase<VM extends BaseViewModel>
        extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Both casts assume that the only subclass is DeliveryMethodFragment and that p returns a
     * DeliveryMethodInjector; otherwise a ClassCastException is thrown.
     */
    public final void inject() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            // super.getContext is needed because the getContext override returns componentContext,
            // which is still null here. Setting the field before injecting makes later calls skip
            // injection.
            componentContext = new g(superContext, this);
            ((DeliveryMethodInjector) p()).injectDeliveryMethodFragment((DeliveryMethodFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public final Object p() {
        // The volatile field plus a second check inside the lock ensure that at most one manager
        // is created per fragment, even if p is reached from several threads.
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
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when a host activity
        // exists, so inject may already have run; the null check in inject turns this call into a
        // no-op.
        super.onAttach(context); inject();
    }
}
