package app.network;

import app.data.prefs.PreferenceStore;

/**
 * Config provider for the wallet backend.
 */
public final class WalletConfigProvider extends BaseConfigProvider {
  /**
   * Application keys sent to the wallet backend, one per environment.
   */
  public enum WalletEnvironment {
    /**
     * Dev and Alpha send the same key. The header provider picks a constant by matching the stored
     * environment's ordinal.
     */
    Dev("<DEV_APPLICATION_KEY>"),
    Alpha("<DEV_APPLICATION_KEY>"),
    Uat("<UAT_APPLICATION_KEY>"),
    Release("<RELEASE_APPLICATION_KEY>");

    public final String value;

    WalletEnvironment(String value) {
      this.value = value;
    }

    public final String getValue() {
      return this.value;
    }
  }

  /**
   * This adds nothing to the base provider and serves as a distinct dependency type for the wallet
   * client and headers.
   */
  public WalletConfigProvider(PreferenceStore localStorage) {
    super(localStorage);
    b0.s.b.j.e(localStorage, "localStorage");
  }
}
