package app.ui.order.combo.sidemenu.condiment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.combo.sidemenu.detail.SideMenuDetailFragment;

import w.o.f0_2;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

/**
 * Custom {@link BaseScreenFragment} for Dagger Hilt injection
 *
 * @param <VM> A sub class of {@link BaseViewModel}
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements x.a.b.b {

    public ContextWrapper componentContext;
    /**
     * volatile makes a thread that reads a non-null componentManager also see it fully built; the
     * second check inside the lock keeps it to one instance.
     */
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentLock = new Object();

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
        super.y0(activity);

        ContextWrapper wrapper = componentContext;
        // Attaching again passes only when the wrapped context belongs to the same activity as
        // before; any other activity fails this check.
        x.a.a.c.a.t(
                wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        inject();
    }

    public final void inject() {
        // Both attach callbacks call inject, and this check makes the later call do nothing, so
        // injection happens once per instance.
        if (componentContext == null) {
            Context context = super.Z();
            componentContext =  new x.a.a.c.d.g(context, this);
            // Works only for a SideMenuDetailFragment whose component implements
            // SideMenuDetailInjector; anything else throws ClassCastException.
            SideMenuDetailInjector injector = (SideMenuDetailInjector) p();
            injector.inject((SideMenuDetailFragment) this);
        }
    }

    /** Returns the {@code Context} to use to get attributes, resources, etc. */
    @Override
    public Context Z() {
        // Null until inject has run.
        return componentContext;
    }

    @Override
    public f0_2.b a0() {
        f0_2.b creationCallbackProviderFactory = x.a.a.c.a.J(this);

        // Falls back to the superclass factory when none is returned here.
        return (creationCallbackProviderFactory != null)
                ? creationCallbackProviderFactory
                : super.a0();
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = g0();
        return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }
}
