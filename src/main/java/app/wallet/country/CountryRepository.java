/*
 * Reads a JSON country array from a stream, parses it with Gson and caches the result in the
 * public countries field. Both interface methods go through readCountries. Every stream passed in
 * is closed, whether it is read or not. A failed read or parse is logged and leaves the cache
 * empty, so the next call reads its own stream again. The Singles are built eagerly: reading and
 * lookup run on the calling thread when the method is called, not on subscription.
 */
package app.wallet.country;

import app.common.JsonUtils;
import app.country.model.Country;
import app.wallet.model.BaseResponse;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class CountryRepository extends BaseResponse implements CountryDataSource {

  @SuppressWarnings("unchecked")
  public List<Country> countries = (List) EmptyList.INSTANCE;

  @SuppressWarnings("unchecked")
  public final List<Country> readCountries(final InputStream inputStream) {

    // Once the cache is non-empty, later streams are closed without being read.
    if (countries.isEmpty()) {
      String json;
      try {
        // Reads until the end of the stream, whatever available() reports.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
          out.write(buffer, 0, n);
        }
        json = new String(out.toByteArray(), Charset.forName("UTF-8"));
      } catch (IOException e) {
        Timber.e(e);
        // Gson returns null for a null string, so a failed read ends as an empty cache.
        json = null;
      } finally {
        try {
          inputStream.close();
        } catch (IOException e) {
          // A close failure escapes as the undeclared IOException, which skips the parse and
          // leaves the cache empty.
          throw sneakyThrow(e);
        }
      }

      List<Country> parsed = null;
      try {
        Type type = new CountryListToken().getType();
        parsed = JsonUtils.getGson().fromJson(json, type);
      } catch (Exception e) {
        Timber.e(e, "Gson parse error");
      }
      // A parsed "[]" is empty too, so it also counts as not yet loaded.
      countries = parsed == null ? (List) EmptyList.INSTANCE : parsed;
    } else {
      try {
        inputStream.close();
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }

    return countries;
  }

  @Override
  public Single<Country> findCountry(final InputStream countryInputStream, final String key) {
    Country country = null;
    for (final Country item : readCountries(countryInputStream)) {
      // Matching ignores case, so key "us" finds code "US". The scan stops at the first hit, so
      // with duplicate codes the earlier entry wins.
      if (StringsKt.equals(item.code, key, true)) {
        country = item;
        break;
      }
    }
    // A missing code is reported through the Single's error path rather than thrown here.
    return country != null
        ? Single.just(country)
        : Single.<Country>error(new InvalidParameterException("Invalid country code: " + key));
  }

  @Override
  public Single<List<Country>> loadCountries(InputStream countryInputStream) {
    return Single.just(readCountries(countryInputStream));
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the checked exception is rethrown unchanged. The RuntimeException return
    // type only lets callers write "throw".
    throw (T) thrown;
  }
}
