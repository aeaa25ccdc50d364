/*
 * Interface the component object from p() is cast to for injecting a LoginRequiredFragment.
 */
package ui.auth.loginrequired;

import com.velmetor.loyalty.ui.auth.loginrequired.LoginRequiredFragment;

public abstract interface LoginRequiredInjector {
    public abstract void injectLoginRequiredFragment(LoginRequiredFragment fragment);
}
