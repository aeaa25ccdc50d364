/*
 * Single-argument callback whose c casts its argument to CountryItem, checks it through j.e, and
 * passes that same item unchanged to the view model's defaultCountryEvent.k.
 */
package app.settings.phone;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.country.item.CountryItem;

public final class DefaultCountryObserver extends k implements l {
    public final PhoneNumberSettingsViewModel viewModel;

    public DefaultCountryObserver(PhoneNumberSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        CountryItem countryItem = (CountryItem) o;
        j.e(countryItem, "it");
        viewModel.defaultCountryEvent.k(countryItem);
        return b0.l.a;
    }
}
