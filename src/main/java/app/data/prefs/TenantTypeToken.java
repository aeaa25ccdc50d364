/*
 * Gson type token for String, passed by the tenant reader.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

public final class TenantTypeToken extends TypeToken<String> {
}
