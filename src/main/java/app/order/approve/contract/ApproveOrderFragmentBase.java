/*
 * Wires the approve-order fragment into a generated dependency component. The component manager is
 * created lazily under a lock and shared by every call to generatedComponent. On attach, the
 * fragment's context is wrapped and the fragment is injected once. That same wrapper is what
 * getContext and the layout inflater hand out, and the default ViewModel factory prefers one tied
 * to this fragment.
 */
package app.order.approve.contract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class ApproveOrderFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements GeneratedComponentManager {

    /**
     * Stays null until the first attach; getContext returns this field, so it yields null before
     * onAttach runs.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The null check on componentContext limits wrapping and injection to the first call,
     * whichever onAttach overload makes it. The cast requires the concrete subclass to be
     * ApproveOrderFragment.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector)generatedComponent()).injectFragment((ApproveOrderFragment)this);
        }
    }
    @Override
    public Context getContext() {
        return componentContext;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The condition holds on first attach, when nothing is wrapped yet, or when the wrapped
        // context resolves to this same activity.
        x.a.a.c.a.t(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from the helper call wins; otherwise the superclass default is used.
        ViewModelProvider.Factory hiltFactory = x.a.a.c.a.J(this);
        return hiltFactory != null
                ? hiltFactory
                : super.getDefaultViewModelProviderFactory();
    }
}
