/*
 * Connects the campaigns fragment to its component manager before use. Either onAttach overload
 * wraps the context in g and asks the component from p() to inject the concrete CampaignsFragment.
 * getContext returns that wrapper, and the layout inflater and default view model factory are
 * built around the same fragment.
 */
package app.ui.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.profile.campaign.CampaignsFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

public abstract class BaseCampaignsFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Built lazily in p() with double-checked locking; volatile lets other threads see the
     * finished manager without taking the lock.
     */
    public volatile e_2 componentManager;
    public final Object componentManagerLock = new Object();

    // Wraps the context and injects the fragment only once.
    public final void injectIfNeeded() {
        // A null wrapper marks the first attach, so repeat calls from both onAttach overloads skip
        // injection. p() must return a CampaignsFragmentInjector and this must be a
        // CampaignsFragment, or a cast throws.
        if (this.contextWrapper == null) {
            this.contextWrapper = new g(super.getContext(), this);
            ((CampaignsFragmentInjector) p()).injectCampaignsFragment((CampaignsFragment) this);
        }
    }

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition holds on a first attach, or when e_2.b of the existing wrapper is this
        // same activity.
        x.a.a.c.a.t(currentWrapper == null || e_2.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        // Uses the factory from x.a.a.c.a.J when it is non-null, otherwise the superclass default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
