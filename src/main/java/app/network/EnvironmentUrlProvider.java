package app.network;

import app.data.prefs.PreferenceStore;

/**
 * Base URLs of the main API and the zone ("mapi") host, with the tenant and environment of
 * {@link BaseConfigProvider}. Every environment reaches the same server, set by the system property
 * {@code loyalty.server.url}; the CDN, wallet, queue and Jira bases are derived from it as well.
 */
public final class EnvironmentUrlProvider extends BaseConfigProvider {
  public static final String SERVER_URL_PROPERTY = "loyalty.server.url";
  public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

  /**
   * Tenant of the last scanned table QR code, null until one is scanned. The server serves every
   * tenant at the same origin, so it does not change the URLs.
   */
  public String tenantName;

  public EnvironmentUrlProvider(PreferenceStore localStorage) {
    super(localStorage);
  }

  /** The server's origin from {@code loyalty.server.url}, always ending in "/". */
  public static String serverUrl() {
    String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL).trim();
    return url.endsWith("/") ? url : url + "/";
  }

  /** Prefix that turns a scanned QR text into a parseable URI. */
  public String getBaseUrl() {
    return serverUrl();
  }

  /** Base of the main API, ending in "/". */
  public String getApiBaseUrl() {
    return serverUrl();
  }

  /** Base of the zone host, without a trailing "/". */
  public String buildMapiUrl() {
    return serverUrl() + "mapi";
  }
}
