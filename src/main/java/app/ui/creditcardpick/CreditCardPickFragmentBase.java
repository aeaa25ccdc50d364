/*
 * Sets up dependency injection for CreditCardPickFragment when it attaches. The first onAttach
 * wraps the host context in g and injects the fragment through the component that p() gets from a
 * lazily built manager; later attaches skip this step. getContext and the layout inflater both
 * hand out g wrappers. View models come from J's factory when it returns one.
 */
package app.ui.creditcardpick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;
import com.velmetor.loyalty.ui.wallet.creditcardpick.CreditCardPickFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class CreditCardPickFragmentBase extends BaseFragment implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The wrapper is assigned before injection, so the null check keeps injection to a single run
     * even though both onAttach overloads call this.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new g(super.getContext(), this);
            ((CreditCardPickInjector) p()).inject((CreditCardPickFragment) this);
        }
    }

    @Override
    public final Object p() {
        // Double-checked locking on a volatile field means that concurrent callers create only one
        // manager.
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
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // sameActivity becomes false only when the fragment was already attached and e_2.b of its
        // existing wrapper is not this activity.
        if (contextWrapper2 != null && x.a.a.c.d.e_2.b(contextWrapper2) != activity) {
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
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null until the fragment first attaches.
        return this.contextWrapper;
    }
}
