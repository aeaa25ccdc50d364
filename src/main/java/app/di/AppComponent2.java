/*
 * Declares one injection hook for WizloApp, called from BaseApplication.onCreate.
 */
package app.di;

import com.velmetor.loyalty.WizloApp;

public interface AppComponent2 {
  void inject(WizloApp wizloApp);
}
