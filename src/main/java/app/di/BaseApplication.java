package app.di;

import android.app.Application;

import com.velmetor.loyalty.WizloApp;

import x.a.a.c.d.c;
import x.a.a.c.d.d;
import x.a.b.b;

public abstract class BaseApplication extends Application
    implements b {

  public final c component = new c(new d(){ @Override public Object get() { return new AppComponent(BaseApplication.this); } });

  @Override
  public final Object p() {
    return component.p();
  }

  /**
   * Injects before super.onCreate(). The casts require p() to return an AppComponent2 and this to
   * be a WizloApp.
   */
  @Override
  public void onCreate() {
    ((AppComponent2) p())
            .inject((WizloApp) this);
    super.onCreate();
  }
}
