/*
 * Base Application that builds its AppComponent through an ApplicationComponentManager and injects
 * itself as WizloApp when created.
 */
package app.di;

import android.app.Application;

import com.velmetor.loyalty.WizloApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import x.a.b.b;

public abstract class BaseApplication extends Application
    implements b {

  public final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier(){ @Override public Object get() { return new AppComponent(BaseApplication.this); } });

  @Override
  public final Object p() {
    return component.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate; the cast fails unless the running object is a WizloApp.
   */
  @Override
  public void onCreate() {
    ((AppComponent2) p())
            .inject((WizloApp) this);
    super.onCreate();
  }
}
