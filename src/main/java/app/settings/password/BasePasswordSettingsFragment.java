/*
 * Abstract screen fragment base that, once attached, builds a component context and injects the
 * concrete PasswordSettingsFragment through the object from p(), cast to
 * PasswordSettingsEntryPoint. Both onAttach overloads reach injectIfNeeded, and its null check on
 * componentContext limits injection to a single run per instance. After that, getContext and the
 * layout inflater expose that context. The component manager is created lazily under componentLock
 * and reused by every later p() call.
 */
package app.settings.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class BasePasswordSettingsFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    /**
     * Stays null until the first onAttach runs injectIfNeeded, and getContext returns it
     * unchanged.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that a manager assigned inside the lock is visible to threads reading the field
     * without it.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    // Wraps the host context once and injects the fragment through its component.
    public final void injectIfNeeded() {
        // Reached from both onAttach overloads, so every call after the first does nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            // Assigned before p() and the injection call, so getContext is non-null while
            // injection runs. super.getContext() is needed because this class's getContext still
            // returns null here.
            componentContext = new g(context, this);
            ((PasswordSettingsEntryPoint) p()).injectPasswordSettingsFragment(
                                                    (PasswordSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object p() {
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
        // Marks the super call as made, as the base implementation would.
        super.onAttach(activity);
        // The condition fails only when a context is already stored and e_2.b maps it to an
        // activity other than the one passed in.
        x.a.a.c.a.t(componentContext == null || x.a.a.c.d.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null before attach rather than the host context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultDelegateFactory = x.a.a.c.a.J(this);
        // A non-null factory from J wins, and null falls back to the inherited default.
        if (defaultDelegateFactory != null) {
            return defaultDelegateFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
