/*
 * Connects the about-us fragment to its component manager before use. Either onAttach overload
 * wraps the context in g and asks the component from p() to inject the concrete AboutUsFragment.
 * getContext returns that wrapper, and the layout inflater and default view model factory are
 * built around the same fragment.
 */
package app.ui.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

public abstract class BaseAboutUsFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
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
        // injection. p() must return an AboutUsFragmentInjector and this must be an
        // AboutUsFragment, or a cast throws.
        if (this.contextWrapper == null) {
            this.contextWrapper = new g(super.getContext(), this);
            ((AboutUsFragmentInjector) p()).injectAboutUsFragment((AboutUsFragment) this);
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
        // Null until the first onAttach has run injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
