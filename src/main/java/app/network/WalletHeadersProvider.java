/*
 * Builds the wallet backend's header map on each call: fixed JSON headers, an application key
 * chosen from the stored environment, and the merchant code from the config provider.
 */
package app.network;

import app.data.prefs.ItemHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the JSON, application key and merchant code headers for the wallet backend.
 */
public final class WalletHeadersProvider extends HeaderProvider {
  public final WalletConfigProvider walletUrlProvider;

  public WalletHeadersProvider(com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, ItemHolder networkCache,
      WalletConfigProvider walletUrlProvider) {
    super(chuckerInterceptor, networkCache);
    b0.s.b.j.e(chuckerInterceptor, "chuckerInterceptor");
    b0.s.b.j.e(networkCache, "networkCache");
    b0.s.b.j.e(walletUrlProvider, "walletUrlProvider");
    this.walletUrlProvider = walletUrlProvider;
  }

  @Override
  public Map<String, String> getHeaders() {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Accept", "application/json");
    headers.put("Content-Type", "application/json");
    // The key follows the position of the Environment2 constant, not its name: ordinals 0 to 3 map
    // to Dev, Alpha, Uat and Release, and any other ordinal throws, so reordering Environment2's
    // constants changes which key is sent. With nothing stored, getEnvironment falls back to the
    // value for "release".
    int ordinal = walletUrlProvider.getEnvironment().ordinal();
    WalletConfigProvider.WalletEnvironment environment;
    if (ordinal == 0) {
      environment = WalletConfigProvider.WalletEnvironment.Dev;
    } else if (ordinal == 1) {
      environment = WalletConfigProvider.WalletEnvironment.Alpha;
    } else if (ordinal == 2) {
      environment = WalletConfigProvider.WalletEnvironment.Uat;
    } else if (ordinal != 3) {
      throw new kotlin.NoWhenBranchMatchedException();
    } else {
      environment = WalletConfigProvider.WalletEnvironment.Release;
    }
    headers.put("Application-Key", environment.getValue());
    // Uses the stored tenant, or "coffees" when none is stored.
    headers.put("Merchant-Code", walletUrlProvider.getMerchantCode());
    return headers;
  }
}
