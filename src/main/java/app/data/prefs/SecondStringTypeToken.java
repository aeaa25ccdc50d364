/*
 * Captures String as a runtime Type for Gson through TypeToken subclassing.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

public final class SecondStringTypeToken extends TypeToken<String> { }
