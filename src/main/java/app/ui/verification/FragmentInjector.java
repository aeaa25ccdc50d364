/*
 * HiltBaseFragment casts the object returned by p() to this type to inject a VerificationFragment.
 */
package app.ui.verification;

public abstract interface FragmentInjector {
    public abstract void injectFragment(VerificationFragment fragment);
}
