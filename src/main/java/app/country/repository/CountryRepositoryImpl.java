/*
 * Reads country records from the supplied stream through the data source and converts each one to
 * a CountryItem with the mapper. The single-country path first looks up the country of the current
 * mobile network. If that lookup's Single errors, it switches to a second lookup with a fixed
 * code. The list path converts the whole loaded list in one map step.
 */
package app.country.repository;

import java.io.InputStream;
import java.util.List;

import app.common.CountryUtils;
import app.country.item.CountryItem;
import app.country.mapping.CountryMapper;
import app.country.model.Country;
import app.wallet.country.CountryDataSource;
import app.wallet.model.BaseModel;
import b0.n.e_2;
import b0.s.b.j;
import e.h.a.e.i0.h;
import io.reactivex.Single;

public final class CountryRepositoryImpl extends BaseModel implements CountryRepository {
   public final CountryDataSource dataStore;
   public final CountryMapper mapper;
   public final CountryUtils countryUtils;

   // Country of the current mobile network; on error falls back to "tr".
   @Override
   public Single<CountryItem> getCountryByNetworkOrDefault(InputStream countryInputStream) {
      j.e(countryInputStream, "countryInputStream");
      // The network ISO code is read from the telephony manager when this method is called, not
      // when the returned Single is subscribed.
      Single<CountryItem> byNetwork = this.getCountryByCountryCode(countryInputStream, this.countryUtils.telephonyManager.getNetworkCountryIso());
      // This Single is built right away, but onErrorResumeNext subscribes to it only after the
      // network lookup signals an error.
      Single<CountryItem> fallback = this.getCountryByCountryCode(countryInputStream, "tr");
      io.reactivex.internal.functions.ObjectHelper.requireNonNull(fallback, "resumeSingleInCaseOfError is null");
      Single<CountryItem> result = byNetwork.onErrorResumeNext(fallback);
      j.d(result, "getCountryByCountryCode(…Stream, TR_COUNTRY_CODE))");
      return result;
   }

   public CountryRepositoryImpl(CountryDataSource dataStore, CountryMapper mapper, CountryUtils countryUtils) {
      super();
      j.e(dataStore, "dataStore");
      j.e(mapper, "mapper");
      j.e(countryUtils, "countryUtils");
      this.dataStore = dataStore;
      this.mapper = mapper;
      this.countryUtils = countryUtils;
   }

   public Single<CountryItem> getCountryByCountryCode(InputStream countryInputStream, String countryCode) {
      j.e(countryInputStream, "countryInputStream");
      // Any error from findCountry passes through map unchanged, and that error is what triggers
      // the fallback in getCountryByNetworkOrDefault.
      Single country = this.dataStore.findCountry(countryInputStream, countryCode).map(new io.reactivex.functions.Function() {
         @Override
         public Object apply(Object result) {
            Country data = (Country)result;
            j.e(data, "it");
            // No extra arguments are passed, because CountryMapper.map ignores them.
            return CountryRepositoryImpl.this.mapper.map(data, new Object[0]);
         }
      });
      j.d(country, "dataStore.getCountryByCo… { mapper.mapToItem(it) }");
      return country;
   }

   @Override
   public Single<List<CountryItem>> getCountries(InputStream countryInputStream) {
      j.e(countryInputStream, "countryInputStream");
      Single countries = this.dataStore.loadCountries(countryInputStream).map(new io.reactivex.functions.Function() {
         @Override
         public Object apply(Object result) {
            List list = (List)result;
            j.e(list, "it");
            CountryMapper mapper = CountryRepositoryImpl.this.mapper;
            Object[] extra = new Object[0];
            // The throw null statement raises a NullPointerException. The mapper field is final
            // and is set in the constructor.
            if (mapper == null) {
               throw null;
            }

            j.e(extra, "extra");
            // The converted list is emitted as the single value of the returned Single.
            return e_2.p(h.r0(mapper, list, extra));
         }
      });
      j.d(countries, "dataStore.getCountries(c….mapToItem(it).toList() }");
      return countries;
   }
}
