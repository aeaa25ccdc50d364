package app.network;

import app.common.Environment2;
import app.data.prefs.PreferenceStore;

/**
 * Base class for providers that resolve environment-dependent network settings.
 */
public abstract class BaseConfigProvider {
  public final PreferenceStore localStorage;

  public BaseConfigProvider(PreferenceStore localStorage) {
    b0.s.b.j.e(localStorage, "localStorage");
    this.localStorage = localStorage;
  }

  /**
   * Returns the configured tenant/merchant code, falling back to the known default.
   */
  public String getMerchantCode() {
    String tenant = localStorage.getTenant();
    // Only a null tenant falls back to the default merchant code. Any stored value is returned as
    // it is.
    return tenant != null ? tenant : "coffees";
  }

  /**
   * Current environment stored in local storage, release when none is stored.
   */
  public final Environment2 getEnvironment() {
    Environment2 environment = localStorage.getReleaseType();
    if (environment == null) {
      // This is resolved on every call when nothing is stored. The fallback is never written back
      // to storage.
      environment = Environment2.Companion.fromValue("release");
    }
    return environment;
  }
}
