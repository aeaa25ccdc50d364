/*
 * Failure callback: on an ApiException it sets the view model's countries holder to h.a_5, cast to
 * List, without reading the exception, and returns b0.l.a.
 */
package app.country.filter;

import b0.n.h;
import b0.s.a.l;
import b0.s.b.k;

import app.error.ApiException;

import java.util.List;

public final class EmptyCountriesObserver extends k implements l<ApiException, b0.l> {

    public final CountryCodeViewModel viewModel;

    public EmptyCountriesObserver(CountryCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(ApiException exception) {
        viewModel.countries.k((List) h.a_5);
        return b0.l.a;
    }
}
