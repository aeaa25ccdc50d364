/*
 * Gson type token capturing Environment2 for the stored release type.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import app.common.Environment2;

public final class ReleaseTypeToken extends TypeToken<Environment2> {
}
