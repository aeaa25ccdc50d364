package app.auth.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.auth.AuthenticationFragment;

import w.o.f0_2;

import x.a.a.c.a;
import x.a.a.c.d.g;

import app.ui.base.BaseFragment;

/**
 * Base of {@link AuthenticationFragment} that sets up its Hilt component and injects it.
 */
public abstract class BaseAuthFragment extends BaseFragment implements x.a.b.b {
    /**
     * Stays null until the first injection and then acts as the already-injected flag.
     */
    public ContextWrapper componentContext;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Injects at most once. componentContext is set before inject runs, so a second attach skips
     * injection.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            Context context = super.Z();
            componentContext = new g(context, this);
            ((AuthFragmentInjector) p()).inject((AuthenticationFragment) this);
        }
    }

    @Override
    public LayoutInflater K0(Bundle bundle) {
        LayoutInflater inflater = g0();
        return LayoutInflater.from(new g(inflater, this));
    }

    /**
     * Double-checked lazy creation. The volatile field and the lock make sure only one component
     * manager is ever built.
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
        ContextWrapper context = this.componentContext;
        // Rejects a second attach to a different activity, because componentContext would still
        // wrap the first one.
        a.t(context == null || x.a.a.c.d.e_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }

    @Override
    public Context Z() {
        // Returns null until injectIfNecessary has run.
        return this.componentContext;
    }

    @Override
    public f0_2.b a0() {
        // Falls back to super.a0() when a.J returns null.
        f0_2.b factory = a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.a0();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        this.injectIfNecessary();
    }
}
