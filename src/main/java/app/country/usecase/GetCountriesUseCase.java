/*
 * Use case that loads the full country list from a caller-supplied stream. buildUseCase expects a
 * Params instance, takes its stream and hands it straight to the repository's getCountries. Params
 * is a small value holder: its equality, hash and text form all come from the wrapped stream
 * alone.
 */
package app.country.usecase;

import java.io.InputStream;

import app.country.repository.CountryRepository;
import app.usecase2.SingleUseCase;
import b0.s.b.j;
import io.reactivex.Single;

public final class GetCountriesUseCase extends SingleUseCase {
   public final CountryRepository repository;

   @Override
   public Single buildUseCase(Object params) {
      // Params of any other type throw ClassCastException here; a null params passes the cast.
      GetCountriesUseCase.Params countriesParams = (GetCountriesUseCase.Params)params;
      CountryRepository repository = this.repository;
      j.c(countriesParams);
      return repository.getCountries(countriesParams.countryInputStream);
   }

   public GetCountriesUseCase(CountryRepository repository) {
      super();
      j.e(repository, "repository");
      this.repository = repository;
   }

   public static final class Params {
      public final InputStream countryInputStream;

      public Params(InputStream countryInputStream) {
         super();
         j.e(countryInputStream, "countryInputStream");
         this.countryInputStream = countryInputStream;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GetCountriesUseCase.Params) {
               GetCountriesUseCase.Params params = (GetCountriesUseCase.Params)other;
               // Two Params are equal only when their streams are equal by the stream's own
               // equals; InputStream itself does not override equals, so this is identity unless a
               // subclass overrides it.
               if (j.a(this.countryInputStream, params.countryInputStream)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         int hash;
         InputStream stream;
         // A null stream hashes to 0, matching equals, which treats two null streams as equal.
         if ((stream = this.countryInputStream) != null) {
            hash = stream.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Params(countryInputStream=");
         // The stream is printed through its own toString.
         builder.append(this.countryInputStream);
         builder.append(")");
         return builder.toString();
      }
   }
}
