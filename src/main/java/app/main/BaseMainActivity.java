/*
 * Base for the main activity. It builds a Hilt ActivityComponentManager lazily and injects the
 * activity from the generated component.
 */
package app.main;

import android.os.Bundle;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelActivity;

import com.velmetor.loyalty.ui.main.MainActivity;

public abstract class BaseMainActivity<VM extends BaseViewModel> extends BaseViewModelActivity<VM> implements x.a.b.b {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    public final Object lock = new Object();

    @Override
    public final Object p() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each building one.
        if (componentHolder == null) {
            synchronized (this.lock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityInjector) p()).inject((MainActivity) this);
        super.onCreate(bundle);
    }
}
