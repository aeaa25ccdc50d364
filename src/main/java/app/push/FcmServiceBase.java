/*
 * Base for the push messaging service that receives its dependencies through Hilt. onCreate gets
 * the component from p(), which creates one ServiceComponentManager on first use, and injects this
 * service into it before the superclass starts.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velmetor.loyalty.fcm.WizloMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class FcmServiceBase extends FirebaseMessagingService implements x.a.b.b {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public void onCreate() {
        ((ServiceInjector) p()).injectService((WizloMessagingService) this);
        // Comes after the injection, so injected fields are already set when the superclass's
        // onCreate runs.
        super.onCreate();
    }

    @Override
    public final Object p() {
        // Double-checked under lock, with a volatile field, so concurrent calls create only one ServiceComponentManager
        // per service.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
