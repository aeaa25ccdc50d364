package app.network;

import app.common.IdentityStore;

import com.google.gson.Gson;

/**
 * REST client for the main API; its base URL comes from the url provider and
 * its errors are mapped with the token manager.
 */
public final class TokenAuthClient extends BaseApiClient {
  private static String validatedBaseUrl(EnvironmentUrlProvider urlProvider, Gson gson,
      IdentityStore tokenManager, ClientErrorMapper errorMapper,
      AuthHeadersProvider interceptorProvider) {
    // Every argument is checked here because this helper is the only code that runs before super.
    // Only the url provider is actually read.
    b0.s.b.j.e(urlProvider, "urlProvider");
    b0.s.b.j.e(gson, "gson");
    b0.s.b.j.e(tokenManager, "tokenManager");
    b0.s.b.j.e(errorMapper, "errorMapper");
    b0.s.b.j.e(interceptorProvider, "interceptorProvider");
    return urlProvider.getApiBaseUrl();
  }

  public TokenAuthClient(EnvironmentUrlProvider urlProvider, Gson gson, IdentityStore tokenManager,
      ClientErrorMapper errorMapper, AuthHeadersProvider interceptorProvider) {
    // The token manager goes to the call adapter factory, whereas the wallet client passes null
    // there.
    super(validatedBaseUrl(urlProvider, gson, tokenManager, errorMapper, interceptorProvider),
        gson, new ErrorMappingCallAdapterFactory(tokenManager, errorMapper),
        interceptorProvider);
  }
}
