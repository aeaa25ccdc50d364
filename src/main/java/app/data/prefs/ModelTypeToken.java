/*
 * Captures InformationNoteItem as a runtime Type for Gson parsing and serialization.
 */
package app.data.prefs;

import miscellaneous.model.InformationNoteItem;

import com.google.gson.reflect.TypeToken;

public final class ModelTypeToken extends TypeToken<InformationNoteItem> { }
