/*
 * Component contract used to inject dependencies into a SplashActivity.
 */
package app.splash;

import com.velmetor.loyalty.ui.splash.SplashActivity;

public interface SplashInjector {

    void inject(SplashActivity activity);
}
