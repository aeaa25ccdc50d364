/*
 * Hilt base for the splash activity. It lazily creates an ActivityComponentManager and injects the
 * SplashActivity through the SplashInjector component before the superclass onCreate runs.
 */
package app.splash;

import android.os.Bundle;

import com.velmetor.loyalty.ui.splash.SplashActivity;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashBaseActivity<VM extends BaseViewModel> extends BaseViewModelActivity<VM> implements
    GeneratedComponentManager<Object> {
  // Generated component for Hilt injection
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SplashInjector) generatedComponent()).inject((SplashActivity) this);
    // Injection runs first, so injected members are already set when the base class's onCreate
    // runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock creates at most one manager. The volatile field
    // makes the finished manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
