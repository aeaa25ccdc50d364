/*
 * Gson type token for String, passed by the new user id reader.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

public final class NewUserIdTypeToken extends TypeToken<String> {
}
