/*
 * Injection entry point that the component from BaseMainActivity.p() is cast to.
 */
package app.main;

import com.velmetor.loyalty.ui.main.MainActivity;

public abstract interface ActivityInjector {
  public abstract void inject(MainActivity activity);
}
