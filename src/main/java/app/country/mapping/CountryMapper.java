/*
 * Converts a Country model into a CountryItem, turning the dial value into text with
 * String.valueOf and ignoring any extra arguments.
 */
package app.country.mapping;

import app.country.item.CountryItem;
import app.country.model.Country;
import app.wallet.model.mapping.Mapper;
import b0.s.b.j;

public final class CountryMapper implements Mapper<Country, CountryItem> {
   @Override
   public CountryItem map(Country data, Object... extra) {
      j.e(data, "data");
      j.e(extra, "extra");
      return new CountryItem(data.code, String.valueOf(data.dial), data.name, data.mask, data.isMaskable);
   }
}
