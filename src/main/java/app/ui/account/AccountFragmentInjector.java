/*
 * Declares the single injection entry point for an AccountFragment instance.
 */
package app.ui.account;

import com.velmetor.loyalty.ui.profile.account.AccountFragment;

public interface AccountFragmentInjector {
    void injectAccountFragment(AccountFragment accountFragment);
}
