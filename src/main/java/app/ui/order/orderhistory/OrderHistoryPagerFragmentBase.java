/*
 * Base for the order-history pager fragment that wraps the attached context, builds its e_2 once
 * and injects itself. Each onAttach overload routes to inject, which sets hiltContext the first
 * time and hands the fragment to the OrderHistoryPagerInjector taken from p(). Later, getContext
 * and inflation see the wrapped context.
 */
package app.ui.order.orderhistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryPagerFragment;

import app.ui.base.BaseFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class OrderHistoryPagerFragmentBase extends BaseFragment implements x.a.b.b {
public ContextWrapper hiltContext;
public volatile x.a.a.c.d.e_2 componentManager;
public final Object componentLock = new Object();

// Wraps the attached context and injects this fragment, once
public final void inject() {
    // Checking hiltContext makes injection happen only on the first attach.
    if (hiltContext == null) {

        Context context = super.getContext();
        hiltContext = new x.a.a.c.d.g(context, this);
        ((OrderHistoryPagerInjector) p()).injectPagerFragment((OrderHistoryPagerFragment) this);
    }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with an overridden context
    return LayoutInflater.from(new x.a.a.c.d.g(parentLayoutInflater, this));
}

@Override
public final Object p() {
    // Double-checked creation guarded by componentLock; the volatile field makes the new manager
    // visible to other threads.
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
    // Reattaching is allowed only when the wrapped context still leads through e_2.b to the same
    // activity.
    x.a.a.c.a.t(
    hiltContext == null || x.a.a.c.d.e_2.b(hiltContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
}

@Override
public Context getContext() {
    // Returns null until inject has assigned hiltContext.
    return hiltContext;
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = x.a.a.c.a.J(this);
    return baseFactory != null ? baseFactory : super.getDefaultViewModelProviderFactory();
}

@Override
public void onAttach(Context context){
    super.onAttach(context);
    inject();
}
}
