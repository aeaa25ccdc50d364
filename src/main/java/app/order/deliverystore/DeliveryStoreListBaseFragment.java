package app.order.deliverystore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;

import w.o.f0_2;

import x.a.a.c.d.e_2;
import x.a.a.c.d.g;

/**
 * Hilt base of {@link DeliveryStoreListFragment}: wraps the fragment context and
 * injects the fragment once it is attached.
 */
public abstract class DeliveryStoreListBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    public ContextWrapper componentContext;

    public volatile e_2 componentManager;

    public final Object componentManagerLock = new Object();

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.Z();
            this.componentContext = new g(context, this);
            ((DeliveryStoreListInjector) p()).inject((DeliveryStoreListFragment) this);
        }
    }

    @Override
    public LayoutInflater K0(Bundle bundle) {
        LayoutInflater inflater = g0();
        return LayoutInflater.from(new g(inflater, this));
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
    public void y0(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.componentContext;
        x.a.a.c.a.t(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public Context Z() {
        return this.componentContext;
    }

    @Override
    public f0_2.b a0() {
        f0_2.b factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.a0();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        initializeComponentContext();
    }
}
