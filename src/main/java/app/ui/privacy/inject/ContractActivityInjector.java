/*
 * Injection entry point that ContractActivityBase casts its component to in onCreate.
 */
package app.ui.privacy.inject;

import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;

public interface ContractActivityInjector {
  void inject(ContractActivity contractActivity);
}
