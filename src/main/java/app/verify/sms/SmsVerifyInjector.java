/*
 * Declares the hook through which an SmsVerifyFragment instance receives its dependencies.
 */
package app.verify.sms;

public interface SmsVerifyInjector {
  void injectFragment(SmsVerifyFragment fragment);
}
