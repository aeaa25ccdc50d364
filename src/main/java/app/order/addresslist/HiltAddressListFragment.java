package app.order.addresslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.address.AddressListFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import w.o.f0_2;

/**
 * Base for AddressListFragment. It supplies the Hilt component, the wrapped context and the
 * view-model factory.
 */
public abstract class HiltAddressListFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile x.a.a.c.d.e_2 componentManager;

    /**
     * A non-null contextWrapper means injection has already run. Later attach calls skip it, so
     * the fragment is injected only once.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.Z();
            this.contextWrapper = new x.a.a.c.d.g(context, this);
            ((AddressListInjector) p()).inject((AddressListFragment) this);
        }
    }

    @Override
    public void y0(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapped context from the first attach is kept. Attaching again to a different
        // activity therefore fails this check, as its message says.
        x.a.a.c.a.t(contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater K0(Bundle bundle) {
        LayoutInflater inflater = g0();
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }

    @Override
    public final Object p() {
        // Double-checked creation under componentLock. The volatile field lets other threads see
        // the finished manager without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    /**
     * Returns null until the first attach has set contextWrapper.
     */
    @Override
    public Context Z() {
        return this.contextWrapper;
    }

    @Override
    public f0_2.b a0() {
        f0_2.b factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.a0();
    }
}
