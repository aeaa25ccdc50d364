/*
 * Injects SignInFragment on attach through a component manager that is created lazily.
 * injectIfNecessary builds contextWrapper from the host context; that wrapper both marks injection
 * as done and becomes what getContext returns. It then casts the component from p() to
 * SignInFragmentInjector. Inflation goes through an x.a.a.c.d.g built around the parent inflater,
 * and the view model factory comes from x.a.a.c.a.J when that is non-null.
 */
package app.ui.signin.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.auth.signin.SignInFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class SignInFragmentBase<VM extends BaseViewModel> extends BaseScreenFragment<VM>
        implements x.a.b.b {

  // Component manager.
  public volatile x.a.a.c.d.e_2 componentManager;
  // Component manager lock.
  public final Object componentLock = new Object();
  // ContextWrapper to lazily inject as needed.
  public ContextWrapper contextWrapper;

  @Override
  public Context getContext() {
    // This is null before the first attach, so callers that run early get null, not the host
    // context.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        new x.a.a.c.d.g(inflater, this));
  }

  // Prefers the injected view model factory, falls back to the default one.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      // super.getContext() is needed here because this class's getContext returns the wrapper,
      // which is still null at this point.
      Context parentContext = super.getContext();
      contextWrapper = new x.a.a.c.d.g(parentContext, this);
      ((SignInFragmentInjector) p())
          .inject((SignInFragment) this);
    }
  }

  @Override
  public final Object p() {
    if (componentManager == null) {
      // The second null check under componentLock stops two threads from each building a manager,
      // and volatile makes the built manager visible to both.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new x.a.a.c.d.e_2(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    x.a.a.c.a.t(
        wrapper == null || x.a.a.c.d.e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }
}
