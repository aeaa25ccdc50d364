/*
 * Wraps the fragment's context and injects its members on the first attach. It then hands that
 * wrapped context out through getContext and through a wrapped layout inflater. Both onAttach
 * overloads call injectIfNeeded, which acts only while contextWrapper is null, so injection runs
 * once per instance. The injecting object comes from p(), backed by a componentManager that is
 * built lazily under componentLock.
 */
package app.order.combo.sidemenu.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.order.combo.sidemenu.list.SideMenuListFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment<VM extends BaseViewModel>
    extends BaseScreenFragment<VM> implements x.a.b.b {

  /**
   * Stays null until the first attach, and getContext returns it unchanged, so getContext gives
   * null before attach.
   */
  public ContextWrapper contextWrapper;
  public final Object componentLock = new Object();
  public volatile x.a.a.c.d.e_2 componentManager;

  /**
   * The casts need this instance to be a SideMenuListFragment and p() to return a
   * SideMenuListFragmentInjector; otherwise a ClassCastException is thrown.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new x.a.a.c.d.g(baseContext, this);
      ((SideMenuListFragmentInjector) p()).inject((SideMenuListFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
  }

  @Override
  public final Object p() {
    // Double-checked locking: after creation the volatile read skips the lock, and the second
    // check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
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
    // marks the base attach as having run
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The condition holds when no wrapper exists yet or the wrapper leads back to this same
    // activity, so a second attach with a different activity fails it.
    x.a.a.c.a.t(
        wrappedActivity == null || x.a.a.c.d.e_2.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
