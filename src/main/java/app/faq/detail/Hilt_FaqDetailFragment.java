package app.faq.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import com.velmetor.loyalty.ui.profile.faq.detail.FaqDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class Hilt_FaqDetailFragment extends BaseFragment
        implements x.a.b.b {
  // The ContextWrapper that wraps the base context; set once the fragment has been injected.
  public ContextWrapper componentContext;

  // Holds the component manager; created lazily in p().
  public volatile x.a.a.c.d.e_2 generatedComponentManager;

  // Guards the lazy creation of the component manager in p().
  public final Object componentLock = new Object();

  /**
   * Runs only while componentContext is null, so repeated attach callbacks inject once. The
   * context is set before inject, so Z() already returns it during injection.
   */
  public final void injectIfNecessary() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = new g(baseContext, /* fragment= */ this);
      ((FaqDetailInjector) p()).inject((FaqDetailFragment) this);
    }
  }

  // Inflates with a context that carries the fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new g(inflater, this));
  }

  @Override
  public final Object p() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new x.a.a.c.d.e_2(this);
        }
      }
    }
    return generatedComponentManager.p();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach has no context yet. Later attaches must resolve to the same activity, which
    // is why retained fragments are refused.
    x.a.a.c.a.t(
        componentContext == null || x.a.a.c.d.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  // Returns the component context so that views are created with it.
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the base factory when none is returned for this fragment.
    ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
