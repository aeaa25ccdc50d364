/*
 * View model holding the countries use case and a countries holder that the observers in this
 * package fill, with a received list or with h.a_5 after an ApiException.
 */
package app.country.filter;

import app.country.item.CountryItem;
import app.country.usecase.GetCountriesUseCase;
import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

public final class CountryCodeViewModel extends BaseViewModel {
    public final GetCountriesUseCase getCountries;

    public final t_2<List<CountryItem>> countries;

    public CountryCodeViewModel(GetCountriesUseCase getCountries) {
        super();
        this.getCountries = getCountries;
        countries = new t_2<>();
    }
}
