/*
 * Hilt base for the store list fragment. On its first attach it wraps the fragment's context in a
 * FragmentContextWrapper and then injects the StoreListFragment through the StoreListInjector
 * component. The FragmentComponentManager behind that component is created lazily under
 * componentLock. getContext returns the wrapper, and layout inflaters are built over a wrapper
 * too. The default view model factory comes from x.a.a.c.a.J, with a fallback to the superclass
 * when that returns null.
 */
package app.stores;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.stores.list.StoreListFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class StoreListBaseFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM> implements
    GeneratedComponentManager<Object> {
  // Generated component for Hilt injection
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public final void ensureInjected() {
    // componentContext doubles as a done flag: both onAttach overloads call this method, but
    // wrapping and injection run only on the first call.
    if (componentContext == null) {
      // super.getContext is needed because the override returns the wrapper, which is still null
      // here.
      Context wrapped = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(wrapped, this);
      ((StoreListInjector) generatedComponent()).inject((StoreListFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper's
    // activity is the one now attaching. It is passed to x.a.a.c.a.t with the message.
    x.a.a.c.a.t(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
  }

  @Override
  public Context getContext() {
    // Null before the first attach, since the wrapper is created only in ensureInjected.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
  }
}
