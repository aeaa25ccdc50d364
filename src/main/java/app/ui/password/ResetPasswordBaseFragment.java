/*
 * Base fragment for the reset-password screen that builds a component manager when first needed,
 * wraps its context and layout inflater in x.a.a.c.d.g, and injects itself, cast to
 * ForgotPasswordFragment, through ResetPasswordInjector. Both onAttach overloads end in
 * injectIfNeeded, and its null check on componentContext lets injection run once per instance. The
 * Activity overload first passes x.a.a.c.a.t the condition that any repeat attach is to the same
 * activity. getContext returns the wrapper, so it is null before the first attach.
 */
package app.ui.password;

import androidx.lifecycle.ViewModelProvider;

public abstract class ResetPasswordBaseFragment<VM extends app.ui.base.BaseViewModel> extends app.ui.base.BaseViewModelFragment<VM> implements x.a.b.b {
    public android.content.ContextWrapper componentContext;

    public final java.lang.Object componentLock = new java.lang.Object();

    public volatile x.a.a.c.d.e_2 componentManager;

    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        x.a.a.c.a.t(((componentContext == null) || (x.a.a.c.d.e_2.b(componentContext) == activity)), "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    @java.lang.Override()
    public final java.lang.Object p() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the second check under componentLock keeps two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized(this.componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return componentManager.p();
    }

    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    // Wraps the host context and injects this fragment on the first attach only.
    public final void injectIfNeeded() {
        if (componentContext == null) {
            this.componentContext = new x.a.a.c.d.g(super.getContext(), this);

            ((ResetPasswordInjector) (p())).injectResetPasswordFragment(((ForgotPasswordFragment) (this)));
        }
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        return componentContext;
    }

    @java.lang.Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from x.a.a.c.a.J is preferred; the superclass default is used only when it
        // returns null.
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return android.view.LayoutInflater.from(new x.a.a.c.d.g(inflater, this));
    }
}
