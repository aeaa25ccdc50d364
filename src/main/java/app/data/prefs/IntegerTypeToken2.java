/*
 * Named Gson type token that captures Integer for runtime type lookup.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

public final class IntegerTypeToken2 extends TypeToken<Integer> {
}
