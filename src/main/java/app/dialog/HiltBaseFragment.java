/*
 * Base dialog fragment that routes its context and layout inflater through a wrapper built around
 * itself, and creates a component manager on first use. Either onAttach overload builds the
 * wrapped context once, and getContext returns that wrapper, or null before the first attach. p()
 * creates the manager under double-checked locking and returns the manager's own p() result. The
 * default ViewModel factory is the one from x.a.a.c.a.J when that is not null, otherwise the base
 * factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.base.BaseDialogFragment;

/**
 * A BaseFragment for Fragments with Hilt injection.
 */
public abstract class HiltBaseFragment extends BaseDialogFragment implements x.a.b.b {

    /**
     * Context wrapped for the component, created on first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Lazily created component manager.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    /**
     * Guards the creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * Wraps the inflater so that inflated views can take part in injection.
     */
    @NotNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    /**
     * The body runs only while componentContext is null, so later attaches reuse the first
     * wrapper; that is why the Activity overload compares the wrapper with the new activity first.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context nullableContext = super.getContext();
            componentContext = new x.a.a.c.d.g(nullableContext, this);
            ((OnWorkingHoursListener) p()).onWorkingHoursSelected(((WorkingHoursDialog) this));
        }
    }

    @NotNull
    @Override
    public final java.lang.Object p() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @CallSuper
    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        // A wrapped context must belong to the activity it is attached to again.
        x.a.a.c.a.t(
                componentContext == null || x.a.a.c.d.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
    }

    @CallSuper
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the wrapper rather than the base context, so before the first attach this is
        // null.
        return componentContext;
    }

    @NotNull
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory result = x.a.a.c.a.J(this);
        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }
}
