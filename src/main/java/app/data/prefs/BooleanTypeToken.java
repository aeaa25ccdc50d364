/*
 * Named Gson type token that captures Boolean for runtime type lookup.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

public final class BooleanTypeToken extends TypeToken<Boolean> {
}
