/*
 * Interface that the component from p() is cast to; FcmServiceBase.onCreate calls it with itself.
 */
package app.push;

import com.velmetor.loyalty.fcm.WizloMessagingService;

public interface ServiceInjector {
    void injectService(WizloMessagingService wizloMessagingService);
}
