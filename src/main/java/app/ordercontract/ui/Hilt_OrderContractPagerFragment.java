/*
 * Supplies Hilt injection for OrderContractPagerFragment. The first attach wraps the fragment's
 * context with FragmentComponentManager and injects through a component that is created lazily and
 * only once; a repeat attach leaves the wrapper as it is. Both getContext and the layout inflater
 * expose the wrapped context, so the pager fragment's views resolve dependencies in its Hilt
 * scope.
 */
package app.ordercontract.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OrderContractPagerFragment extends BaseFragment implements GeneratedComponentManager {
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
        // Double-checked locking: the volatile field lets readers outside the lock see a fully
        // built manager, and the lock keeps concurrent first calls from building two.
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
        // The check passes when nothing has been wrapped yet or when the stored wrapper resolves
        // to the same activity being attached now.
        ContextWrapper contextWrapper = this.contextWrapper;
        x.a.a.c.a.t(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectFragment();
      }

      @Override
      public Context getContext() {
        // Returns null before the first attach, since only injectFragment assigns the wrapper.
        return contextWrapper;
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the helper's factory when it returns one, otherwise the base class factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = x.a.a.c.a.J(this);
        return defaultViewModelProviderFactory != null
            ? defaultViewModelProviderFactory
            : super.getDefaultViewModelProviderFactory();
      }

      @Override
      public void onAttach(Context context) {
        // Reaching injectFragment from both attach overloads is harmless because its null check
        // makes the second call do nothing.
        super.onAttach(context);
        injectFragment();
      }

      // Wraps the fragment's context once and injects the fragment through the generated component.
      public final void injectFragment() {
        // Casting to OrderContractPagerFragment ties this base to that one subclass; the component
        // interface only accepts that type.
        if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
          ((PagerFragmentComponent) generatedComponent()).inject((OrderContractPagerFragment) this);
        }
      }
    }
