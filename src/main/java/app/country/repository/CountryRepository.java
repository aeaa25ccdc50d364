/*
 * Contract for reading country data from a caller-supplied stream, either as one chosen country or
 * as the full list, each delivered once through a Single.
 */
package app.country.repository;

import java.io.InputStream;
import java.util.List;

import app.country.item.CountryItem;
import io.reactivex.Single;

public interface CountryRepository {
   Single<CountryItem> getCountryByNetworkOrDefault(InputStream countryInputStream);

   Single<List<CountryItem>> getCountries(InputStream countryInputStream);
}
