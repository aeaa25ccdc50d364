/*
 * Injects a ContractActivity through a lazily built Hilt ActivityComponentManager before
 * BaseActivity's creation runs. onCreate casts the component that p() returns to
 * ContractActivityInjector.
 */
package app.ui.privacy.inject;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;

public abstract class ContractActivityBase
    extends BaseActivity implements x.a.b.b {

  // Component manager.
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  // Component manager lock.
  public final Object componentLock = new Object();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ContractActivityInjector) p()).inject((ContractActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object p() {
    if (componentManager == null) {
      // The second null check under componentLock keeps two threads from each building a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

}
