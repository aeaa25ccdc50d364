/*
 * REST client for the Jira API v2 path under the environment's server URL; its interceptor sends
 * JSON Accept and Content-Type headers on every request and logs each exchange.
 */
package app.network;

import app.data.prefs.ItemHolder;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * REST client for Jira's issue API (JiraIssueApi) on the server of {@link EnvironmentUrlProvider}.
 */
public final class JiraApiClient extends BaseApiClient {
  public JiraApiClient(Gson gson, ClientErrorMapper errorMapper, ChuckerInterceptor chuckerInterceptor,
      ItemHolder networkCache) {
    // The trailing slash keeps relative endpoint paths resolving under api/2/ instead of replacing
    // its last segment.
    super(EnvironmentUrlProvider.serverUrl() + "jira/rest/api/2/", gson,
        new ErrorMappingCallAdapterFactory(null, errorMapper), new HeaderProvider(chuckerInterceptor, networkCache) {
          @Override
          public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json");
            return headers;
          }
        });
  }
}
