/*
 * Gson type token keeping the List<? extends Country> element type at runtime.
 */
package app.wallet.country;

import app.country.model.Country;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CountryListToken extends TypeToken<List<? extends Country>> {
}
