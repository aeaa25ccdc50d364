package ui.order.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;

import w.o.f0_2;

import x.a.a.c.d.g;

public abstract class StoreMenuFragmentBase<VM extends BaseViewModel>
        extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * The cast requires the concrete class to be StoreMenuFragment. Setting componentContext first
     * makes repeat or nested calls return early.
     */
    public final void inject() {
        if (componentContext == null) {
            Context superContext = super.Z();
            // Set before injection so Z() returns the wrapper while fields are injected.
            componentContext = new g(superContext, this);
            ((StoreMenuFragmentInjector) p()).injectStoreMenuFragment((StoreMenuFragment) this);
        }
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = g0();
        return LayoutInflater.from(new g(inflater, this));
    }

    /**
     * The volatile field plus the lock ensure one component manager even with concurrent first
     * calls.
     */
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
    public void y0(Activity activity) {
        I = true;
        // A first attach always passes; later attaches must resolve to the same activity through
        // x.a.a.c.d.e_2.b.
        x.a.a.c.a.t((componentContext == null) || (x.a.a.c.d.e_2.b(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    /**
     * Null until inject() has run.
     */
    @Override
    public Context Z() {
        return componentContext;
    }

    @Override
    public f0_2.b a0() {
        f0_2.b factory = x.a.a.c.a.J(this);
        return (factory != null) ? factory : super.a0();
    }

    @Override
    public void z0(Context context) {
        super.z0(context); inject();
    }
}
