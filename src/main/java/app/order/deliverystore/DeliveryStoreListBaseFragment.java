/*
 * Builds the fragment's dependency context on the first attach and injects the fragment into it:
 * componentContext is made from the superclass context through g, then the result of p() is cast
 * to DeliveryStoreListInjector and handed this fragment. p() creates one e_2 lazily under
 * double-checked locking and returns that object's p(). getContext, the layout inflater and the
 * default view-model factory are all routed through these wrappers, with the factory falling back
 * to the superclass when x.a.a.c.a.J returns null.
 */
package app.order.deliverystore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

/**
 * Hilt base of {@link DeliveryStoreListFragment}: wraps the fragment context and
 * injects the fragment once it is attached.
 */
public abstract class DeliveryStoreListBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    public ContextWrapper componentContext;

    public volatile e_2 componentManager;

    /**
     * Guards only the first creation of componentManager; after that, p() reads the volatile field
     * without locking.
     */
    public final Object componentManagerLock = new Object();

    public final void initializeComponentContext() {
        // Both onAttach overloads land here, and componentContext is set before injection, so a
        // second attach skips injecting again.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new g(context, this);
            ((DeliveryStoreListInjector) p()).inject((DeliveryStoreListFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the outer check
                // create just one e_2.
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds when nothing was attached before, or when e_2.b of the stored
        // context is the very activity now being attached.
        x.a.a.c.a.t(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Null until the first attach, because only initializeComponentContext assigns this field.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }
}
