/*
 * Gson type token capturing a list of Store or its subtypes.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import e.b.a.d.c.store.model.Store;

public final class ItemListTypeToken extends TypeToken<List<? extends Store>> {
}
