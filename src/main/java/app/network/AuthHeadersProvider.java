/*
 * Builds a new header map on each getHeaders call for the main API. It reads the preferred
 * language from local storage and the user name from the session at that moment, so a change to
 * either shows up on the next call.
 */
package app.network;

import app.common.UserSession;
import app.data.prefs.ItemHolder;
import app.data.prefs.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies language, JSON, platform and authorization headers for the main API.
 */
public final class AuthHeadersProvider extends HeaderProvider {
  public final PreferenceStore localStorage;

  public AuthHeadersProvider(com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, ItemHolder networkCache,
      PreferenceStore localStorage) {
    super(chuckerInterceptor, networkCache);
    b0.s.b.j.e(chuckerInterceptor, "chuckerInterceptor");
    b0.s.b.j.e(networkCache, "networkCache");
    b0.s.b.j.e(localStorage, "localStorage");
    this.localStorage = localStorage;
  }

  @Override
  public Map<String, String> getHeaders() {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Accept-Language", localStorage.getPreferredLanguage().getLocale());
    headers.put("Accept", "application/json");
    headers.put("Content-Type", "application/json");
    headers.put("Platform", "ANDROID");
    UserSession userSession = UserSession.INSTANCE;
    // The user name goes into Authorization exactly as returned, with no scheme prefix added here;
    // if it is null, the map holds a null value.
    String userSessionName = UserSession.getUserName();
    headers.put("Authorization", userSessionName);
    return headers;
  }
}
