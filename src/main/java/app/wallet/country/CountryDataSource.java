/*
 * Contract for loading a country list from a stream, or finding one by key.
 */
package app.wallet.country;

import java.io.InputStream;
import java.util.List;

import app.country.model.Country;

import io.reactivex.Single;

public interface CountryDataSource {

  Single<List<Country>> loadCountries(InputStream countryInputStream);

  Single<Country> findCountry(InputStream countryInputStream, String key);
}
