/*
 * Injects PaymentConfirmationFragment, which is generic over its view model type, when it
 * attaches. The first onAttach wraps the host context in g and injects through the component that
 * p() gets from a manager built lazily once. The guard on componentContext makes later attaches
 * skip this step. getContext and the layout inflater hand out g wrappers, and view models come
 * from J's factory when it returns one.
 */
package app.wallet.approve;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import com.velmetor.loyalty.ui.wallet.approve.PaymentConfirmationFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaymentFragmentBase<VM extends BaseViewModel> extends BaseViewModelFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * componentContext is set before inject, so the second onAttach overload finds it non-null and
     * does not inject again.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new x.a.a.c.d.g(super.getContext(), this);
            ((PaymentFragmentInjector) p()).inject((PaymentConfirmationFragment) this);
        }
    }

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only a repeat attach where e_2.b of the existing wrapper is not this activity clears
        // sameActivity.
        if (contextWrapper != null && x.a.a.c.d.e_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        x.a.a.c.a.t(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        // Falls back to the inherited factory when J returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new x.a.a.c.d.g(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // Null before the first attach.
        return this.componentContext;
    }
}
