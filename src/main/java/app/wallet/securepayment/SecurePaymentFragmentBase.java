/*
 * Fragment base for the secure payment screen that replaces its context and layout inflater with g
 * objects and runs injection once, on attach. Both onAttach overloads call inject. inject acts
 * only while baseContext is null: it stores a g built from the superclass context, then passes
 * this fragment to the component obtained from p(). p() creates e_2 lazily under componentLock so
 * every caller shares one instance.
 */
package app.wallet.securepayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.wallet.securepayment.SecurePaymentFragment;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

public abstract class SecurePaymentFragmentBase
    extends BaseFragment
    implements x.a.b.b {
    /**
     * Null until the first inject. It is the guard that makes inject run once and also the value
     * getContext returns, so getContext yields null before attach.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so that the unlocked first read in p sees a fully constructed instance.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        if (baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new g(context, this);
            ((SecurePaymentFragmentComponent) p()).inject((SecurePaymentFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is created from a g holding the superclass inflater and this
        // fragment, not from the superclass inflater directly.
        return LayoutInflater.from(new g(lf, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the superclass attach callback as handled.
        super.onAttach(activity);
        final ContextWrapper contextWrapper = baseContext;
        // The condition holds on first attach, while baseContext is still null, or when e_2.b of
        // the stored context is the activity now being attached.
        x.a.a.c.a.t(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context set by inject rather than the superclass context.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentFactory = x.a.a.c.a.J(this);
        // Falls back to the BaseFragment factory whenever J returns null.
        return parentFactory != null ? parentFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload also injects; inject's null check on baseContext keeps a second attach
        // from repeating the work.
        inject();
    }
}
