/*
 * Fragment base for the product search screen that sets up its own injection. p() builds one
 * x.a.a.c.d.e_2 component manager under a lock and returns its component. The first onAttach wraps
 * the host context in x.a.a.c.d.g, stores it in componentContext, and then injects the fragment
 * through FragmentInjector. getContext and the layout inflater are both routed through x.a.a.c.d.g
 * wrappers. Injection needs the subclass to be a ProductSearchFragment, or the cast throws
 * ClassCastException.
 */
package app.products.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableSearchFragment<VM extends BaseViewModel>
    extends BaseScreenFragment<VM>
    implements x.a.b.b {

  public ContextWrapper componentContext;
  public volatile x.a.a.c.d.e_2 componentManager;
  public final Object componentLock = new Object();

  /**
   * componentContext doubles as the injected-once flag, so only the first of the two onAttach
   * overloads to run injects. It uses super.getContext() because this class's getContext returns
   * componentContext, which is still null at this point.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new x.a.a.c.d.g(context, this);
      ((FragmentInjector) p()).injectFragment((ProductSearchFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new x.a.a.c.d.g(baseLayoutInflater, this));
  }

  @Override
  public final Object p() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = new x.a.a.c.d.e_2(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The check passes when nothing has been wrapped yet, or when x.a.a.c.d.e_2.b of the stored
    // wrapper gives back this same activity.
    x.a.a.c.a.t(
        componentContext == null
            || x.a.a.c.d.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has run injectIfNeeded.
    return componentContext;
  }

  /** Prefers the injected view model factory and falls back to the default one. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // x.a.a.c.a.J may return null, and then the default factory of the base class is used.
    ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
}
