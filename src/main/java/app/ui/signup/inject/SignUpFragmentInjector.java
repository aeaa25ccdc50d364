/*
 * Injection entry point that SignUpFragmentBase casts its component to on attach.
 */
package app.ui.signup.inject;

import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;

public interface SignUpFragmentInjector {
  void inject(SignUpFragment signUpFragment);
}
