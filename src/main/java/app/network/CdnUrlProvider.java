package app.network;

/**
 * Base of the CDN that profile images are uploaded to, ending in "/".
 */
public final class CdnUrlProvider {
  public String getCdnBaseUrl() {
    return EnvironmentUrlProvider.serverUrl() + "cdn/";
  }
}
