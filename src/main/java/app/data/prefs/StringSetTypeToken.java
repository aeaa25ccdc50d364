/*
 * Captures the wildcard type Set<? extends String> as a runtime Type for Gson.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class StringSetTypeToken extends TypeToken<Set<? extends String>> { }
