/*
 * Gives PaymentActivity its dependencies from a Hilt ActivityComponentManager, which p() creates
 * lazily under double-checked locking.
 */
package app.wallet.approve;

import android.os.Bundle;

import app.ui.base.BaseActivity;
import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;

public abstract class PaymentActivityBase extends BaseActivity implements x.a.b.b {
    /**
     * Created on the first p() call.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((PaymentActivityInjector) p()).inject((PaymentActivity) this);
        super.onCreate(bundle);
    }
}
