/*
 * Base fragment for the QR scanner that wraps its context and inflater in x.a.a.c.d.g objects and
 * reaches a lazily built component through p(). Both attach overloads call inject. inject builds
 * componentContext once and registers this fragment, cast to QRScannerFragment, with the component
 * cast to QrScannerHost. getContext returns the wrapper, so it is null before attach.
 */
package app.order.store.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_QrScannerBaseFragment<VM extends BaseViewModel>
    extends BaseScreenFragment<VM> implements x.a.b.b {
  public volatile x.a.a.c.d.e_2 componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper componentContext;

  /**
   * Setting componentContext before registerScanner makes the second attach callback skip the
   * block, so registration happens once per instance.
   */
  public final void inject() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new x.a.a.c.d.g(parentContext, this);
      ((QrScannerHost) p()).registerScanner((QRScannerFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
  }

  /**
   * The volatile field plus the lock on componentLock makes racing first callers share a single
   * e_2.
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
    // The condition holds on first attach, with no wrapper yet, or when e_2.b of the wrapper
    // equals the given activity.
    ContextWrapper contextWrapper = componentContext;
    x.a.a.c.a.t(
        contextWrapper == null || x.a.a.c.d.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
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
    // The factory from J wins when it is non-null; otherwise the inherited default is used.
    ViewModelProvider.Factory defaultFactory = x.a.a.c.a.J(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }

    return super.getDefaultViewModelProviderFactory();
  }
}
