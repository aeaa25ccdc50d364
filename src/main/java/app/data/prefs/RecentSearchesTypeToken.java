/*
 * Gson type token capturing a list of CondimentProduct for recent searches.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.cart.model.CondimentProduct;

public final class RecentSearchesTypeToken extends TypeToken<List<? extends CondimentProduct>> {
}
