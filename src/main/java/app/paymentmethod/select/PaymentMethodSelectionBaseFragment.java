/*
 * Injects the payment-method selection fragment on its first attach. It builds componentContext
 * from the superclass context through g, then casts the result of p() to
 * PaymentMethodSelectionInjector and passes this fragment to it. p() makes a single e_2 with
 * double-checked locking and returns its p(). The context, the layout inflater and the default
 * view-model factory all go through these wrappers; the factory falls back to the superclass when
 * x.a.a.c.a.J gives null.
 */
package app.paymentmethod.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

/**
 * Hilt base of {@link PaymentMethodSelectionFragment}: wraps the fragment context and
 * injects the fragment once it is attached.
 */
public abstract class PaymentMethodSelectionBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    public ContextWrapper componentContext;

    public volatile e_2 componentManager;

    /**
     * Only used around the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public final void initializeComponentContext() {
        // Because componentContext is assigned before injection and is never cleared, a repeat
        // call from either onAttach overload does not inject twice.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new g(context, this);
            ((PaymentMethodSelectionInjector) p()).inject((PaymentMethodSelectionFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an e_2.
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
        // The condition is true on the first attach, or when e_2.b of the stored context is the
        // same activity being attached again.
        x.a.a.c.a.t(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since no other code sets componentContext.
        return this.componentContext;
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
        initializeComponentContext();
    }
}
