/*
 * Supplies Hilt injection for OrderContractFragment. The first attach wraps the fragment's context
 * with FragmentComponentManager and injects through a lazily built component; later attaches keep
 * the existing wrapper. getContext and onGetLayoutInflater both hand out that wrapper, so code and
 * inflated views see the fragment's Hilt scope.
 */
package app.ordercontract.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OrderContractFragment<VM extends BaseViewModel> extends BaseScreenFragment<VM>
      implements GeneratedComponentManager {
      public ContextWrapper contextWrapper;
      public volatile FragmentComponentManager componentManager;
      public final Object componentLock = new Object();

      @Override
      public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
      }

      @Override
      public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile so a thread that skips the lock
        // still sees a fully built manager, and the lock lets only one be created.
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
        // The condition holds when no wrapper exists yet or the existing wrapper's activity is
        // this same activity; the message covers a retained fragment that is reattached elsewhere.
        ContextWrapper contextWrapper = this.contextWrapper;
        x.a.a.c.a.t(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectFragment();
      }

      @Override
      public Context getContext() {
        // Null until the first attach, because only injectFragment sets the wrapper.
        return contextWrapper;
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base class factory when the helper returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = x.a.a.c.a.J(this);
        return defaultViewModelProviderFactory != null
            ? defaultViewModelProviderFactory
            : super.getDefaultViewModelProviderFactory();
      }

      @Override
      public void onAttach(Context context) {
        // The androidx onAttach(Context) can also route through onAttach(Activity), so
        // injectFragment may be reached twice and relies on its null check to inject once.
        super.onAttach(context);
        injectFragment();
      }

      // Wraps the fragment's context once and injects the fragment through the generated component.
      public final void injectFragment() {
        // The cast to OrderContractFragment means only that subclass can use this base; another
        // subclass would fail with ClassCastException.
        if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
          ((OrderContractFragmentComponent) generatedComponent()).inject((OrderContractFragment) this);
        }
      }
    }
