/*
 * Callback that receives a list of country items and hands it to the view model's countries holder
 * through k, then returns b0.l.a.
 */
package app.country.filter;

import b0.s.a.l;
import b0.s.b.k;

import app.country.item.CountryItem;

import java.util.List;

public final class CountriesObserver extends k implements l<List<? extends CountryItem>, b0.l> {

    public final CountryCodeViewModel viewModel;

    public CountriesObserver(CountryCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(List<? extends CountryItem> countryItems) {
        // The cast only narrows the wildcard list type to the type the countries holder declares.
        viewModel.countries.k((List<CountryItem>) countryItems);
        return b0.l.a;
    }
}
