/*
 * Base fragment that wraps its context and layout inflater in x.a.a.c.d.g objects, and reaches a
 * lazily built component through p(). Both onAttach overloads call inject. inject builds
 * componentContext once, then casts the component to PaymentFragmentHost and registers this
 * fragment, which must be a TableOrderPaymentFragment. getContext returns the wrapped context, so
 * it is null until the first attach.
 */
package app.order.payment.args;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TableOrderPaymentFragment<VM extends BaseViewModel> extends
    BaseScreenFragment<VM> implements x.a.b.b {

  public volatile x.a.a.c.d.e_2 componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * componentContext is assigned before the host call, so a second attach callback finds it
   * non-null and skips registration. attachPaymentFragment therefore runs once per fragment
   * instance.
   */
  public final void inject() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new x.a.a.c.d.g(parentContext, this);
      ((PaymentFragmentHost) p()).attachPaymentFragment((TableOrderPaymentFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
  }

  /**
   * The double-checked lock on the volatile componentManager makes concurrent first calls build
   * one e_2. Every caller then shares it.
   */
  @Override
  public final Object p() {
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
    // Marks the fragment's attach callback as handled.
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check passes on the first attach, when no wrapper exists yet, or when e_2.b of the
    // existing wrapper is the same activity. The message passed to t names the retained-fragment
    // case.
    x.a.a.c.a.t(
        contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When J returns a non-null factory it takes precedence over the inherited default.
    ViewModelProvider.Factory defaultFactory = x.a.a.c.a.J(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }

    return super.getDefaultViewModelProviderFactory();
  }
}
