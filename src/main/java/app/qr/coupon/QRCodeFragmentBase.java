/*
 * Base fragment for the QR code screen that ties it to a generated dependency component. On attach
 * it wraps the context, injects the concrete fragment once, and then serves that wrapped context,
 * a wrapped layout inflater and, where one exists, the component's view model factory.
 */
package app.qr.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.qr.QRCodeFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.a;
import x.a.a.c.d.e_2;
import x.a.a.c.d.g;
import x.a.b.b;

public abstract class QRCodeFragmentBase<VM extends BaseViewModel>
extends BaseScreenFragment<VM>
implements b {

    /**
     * Null until the first attach; getContext returns this field, so it also gives null before
     * attach.
     */
    public ContextWrapper	componentContext;
    /**
     * Volatile, so a thread that reads it without the lock sees a fully built instance.
     */
    public volatile e_2	componentManager;
    public final Object	componentLock = new Object();

    // Wraps the context and injects the fragment the first time it is attached.
    public final void injectIfNecessary() {
        // The null check keeps injection to a single run even though both onAttach overloads call
        // this method.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new g(context, this);

            // The value from p() must implement QRCodeFragmentInjector, and the subclass must be
            // QRCodeFragment, or these casts throw.
            QRCodeFragmentInjector injector = (QRCodeFragmentInjector) p();
            injector.injectQRCodeFragment((QRCodeFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(inflater, this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object p() {
        // The outer check skips the lock after creation, and the inner one stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is true on the first attach, or when e_2.b of the wrapped context returns
        // this same activity; the message names the case it rejects.
        a.t(
                contextWrapper == null || e_2.b(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = a.J(this);
        // The superclass factory is used only when a.J returns null.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }
}
