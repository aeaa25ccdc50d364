/*
 * Injection entry point that SignInFragmentBase casts its component to on attach.
 */
package app.ui.signin.inject;

import com.velmetor.loyalty.ui.auth.signin.SignInFragment;

public interface SignInFragmentInjector {
  void inject(SignInFragment signInFragment);
}
