/*
 * Declares the hook through which an EmailVerifyFragment instance receives its dependencies.
 */
package app.verify.email;

public interface EmailVerifyInjector {
  void injectFragment(EmailVerifyFragment fragment);
}
