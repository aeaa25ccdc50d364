/*
 * Base fragment for RateOrderDialog that runs its injection on first attach and creates its
 * component holder on demand. Both onAttach overloads call injectFragmentOnce, which stores a
 * wrapped Context and then asks the object from p() to inject this dialog. The stored wrapper
 * serves both as the once-only flag and as the value getContext returns.
 */
package app.loyalty.core.ui.order.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile x.a.a.c.d.e_2 fragmentComponentManager;
    public final Object componentLock = new Object();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is rebuilt from an x.a.a.c.d.g made from the original inflater and this
        // fragment.
        return LayoutInflater.from(new x.a.a.c.d.g(original, this));
    }

    public final void injectFragmentOnce() {
        // A non-null wrapper means injection already ran, so repeat attaches skip it; the cast
        // lets only RateOrderDialog instances past here.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new x.a.a.c.d.g(context, this);
            ((FragmentInjector) p()).injectFragment((RateOrderDialog) this);
        }

    }

    @Override
    public final Object p() {
        // Double-checked creation: the volatile field plus the lock mean only one e_2 is built per
        // fragment, even with concurrent callers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }

        return this.fragmentComponentManager.p();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper wrapper = this.contextWrapper;
        // On first attach no wrapper exists yet, so the check passes; later attaches must give
        // back the same activity.
        if (wrapper != null && x.a.a.c.d.e_2.b(wrapper) != activity) {
            sameContext = false;
        }

        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        x.a.a.c.a.t(sameContext, message);
        this.injectFragmentOnce();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.injectFragmentOnce();
    }
}
