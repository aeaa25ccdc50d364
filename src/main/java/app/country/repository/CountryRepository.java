package app.country.repository;

import java.io.InputStream;
import java.util.List;

import app.country.item.CountryItem;
import y.a.o;

/**
 * Both lookups read country data from the stream the caller passes in.
 */
public interface CountryRepository {
   o<CountryItem> getCountryByNetworkOrDefault(InputStream countryInputStream);

   o<List<CountryItem>> getCountries(InputStream countryInputStream);
}
