/*
 * Connects a combo menu detail fragment to its injector and wraps its context and layout inflater.
 * On attach, fragmentGeneratedInjector builds componentContext from the base context once. It then
 * passes this fragment, cast to ComboMenuDetailFragment, to the ComboMenuDetailCallback returned
 * by p(), so any other subclass fails that cast. p() lazily creates componentManager a single time
 * and delegates to it. getContext returns the wrapper, so it is null before the first attach.
 */
package app.ui.combo.label;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.velmetor.loyalty.ui.order.combo.detail.ComboMenuDetailFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComboMenuDetailBaseFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    /**
     * Lock for the double-checked creation in p(); componentManager is volatile so another thread
     * sees the fully built instance rather than a half-set field.
     */
    public final Object componentLock = new Object();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    public final void fragmentGeneratedInjector() {
        // componentContext doubles as the done flag, so when both onAttach overloads call this,
        // the second call injects nothing.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new x.a.a.c.d.g(context, this);
            ((ComboMenuDetailCallback) p()).inject((ComboMenuDetailFragment) this);
        }
    }

    @Override
    public final Object p() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves back to this
        // same activity.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        fragmentGeneratedInjector();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the factory from x.a.a.c.a.J and falls back to the superclass factory only when
        // that is null.
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentGeneratedInjector();
    }
}
