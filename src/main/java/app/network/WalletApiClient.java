package app.network;

import com.google.gson.Gson;

import java.util.regex.Pattern;

/**
 * REST client for the wallet backend; the host is picked from the current environment.
 */
public final class WalletApiClient extends BaseApiClient {
  private static String buildBaseUrl(WalletConfigProvider urlProvider, Gson gson,
      ServerErrorMapper errorMapper, WalletHeadersProvider interceptorProvider) {
    // The arguments are null-checked here because this static helper runs before the super call.
    b0.s.b.j.e(urlProvider, "urlProvider");
    b0.s.b.j.e(gson, "gson");
    b0.s.b.j.e(errorMapper, "errorMapper");
    b0.s.b.j.e(interceptorProvider, "interceptorProvider");
    // The pattern text is only a template. Its literal group text is later replaced by a host
    // label, so the regex itself is never matched.
    Pattern urlPattern = Pattern.compile("https://(.*?).backend.example");
    b0.s.b.j.d(urlPattern, "Pattern.compile(\"https://(.*?).backend.example\")");
    String pattern = urlPattern.toString();
    b0.s.b.j.d(pattern, "urlPattern.toString()");
    String baseUrlTemplate = pattern;
    // Ordinals 0 to 2 share the test host and only ordinal 3 gets the production label. Any other
    // ordinal throws.
    int ordinal = urlProvider.getEnvironment().ordinal();
    String baseUrl;
    if (ordinal == 0) {
      baseUrl = "wallet-test";
    } else if (ordinal == 1) {
      baseUrl = "wallet-test";
    } else if (ordinal == 2) {
      baseUrl = "wallet-test";
    } else if (ordinal != 3) {
      throw new kotlin.NoWhenBranchMatchedException();
    } else {
      baseUrl = "wallet";
    }
    // The template and host label above name each environment's wallet host; all of them are the
    // server of EnvironmentUrlProvider, so the URL is that server's.
    return EnvironmentUrlProvider.serverUrl();
  }

  public WalletApiClient(WalletConfigProvider urlProvider, Gson gson, ServerErrorMapper errorMapper,
      WalletHeadersProvider interceptorProvider) {
    super(buildBaseUrl(urlProvider, gson, errorMapper, interceptorProvider), gson,
        new ErrorMappingCallAdapterFactory(null, errorMapper), interceptorProvider);
  }
}
