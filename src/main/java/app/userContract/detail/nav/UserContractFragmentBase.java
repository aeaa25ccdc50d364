/*
 * Sets up the dependencies this fragment base needs. On the first attach it puts an x.a.a.c.d.g
 * built from the host context into componentContext, then calls inject on the object from p, cast
 * to UserContractFragmentInjector. p lazily creates one x.a.a.c.d.e_2 under componentLock and
 * returns that object's own p(). getContext and onGetLayoutInflater both return objects built
 * around x.a.a.c.d.g.
 */
package app.userContract.detail.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

public abstract class UserContractFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    /**
     * Null until injectIfNeeded first runs, so getContext returns null before attach.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that the unlocked first read in p sees the instance written inside the
     * lock.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        // Falls back to the inherited factory when J returns null.
        return factory != null
                ? factory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        // marks the inherited attach callback as called
        super.onAttach(activity);
        // A null componentContext means this is the first attach. Otherwise, unless e_2.b maps the
        // existing wrapper to this same activity, the condition passed to t is false along with
        // the message.
        ContextWrapper wrapper = componentContext;
        x.a.a.c.a.t(
                wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the host context and injects the fragment on the first attach.
    public final void injectIfNeeded() {
        // Both onAttach overloads here call this method, and the null check limits wrapping and
        // injection to the first call.
        if (componentContext == null) {
            Context context = super.getContext();
            // componentContext is set before inject, so getContext already returns the wrapper
            // while injection runs.
            componentContext = new x.a.a.c.d.g(context, this);
            ((UserContractFragmentInjector) p()).inject((UserContractFragment) this);
        }
    }

    @Override
    public final Object p() {
        if (componentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating an e_2.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // from is the static LayoutInflater.from, so the result is an inflater for the new
        // x.a.a.c.d.g context rather than the inherited inflater itself.
        return layoutInflater.from(
                new x.a.a.c.d.g(layoutInflater, this));
    }

}
