/*
 * Success handler for the sign-up default-country lookup that casts the result to CountryItem and
 * hands it to SignUpViewModel.selectedCountry.
 */
package app.ui.signup.inject;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.country.item.CountryItem;

public final class SignUpCountrySelectedAction extends k implements l {
    public final SignUpViewModel viewModel;

    @Override
    public Object c(Object value) {
        // A result that is not a CountryItem throws ClassCastException at this cast.
        CountryItem country = (CountryItem) value;
        j.e(country, "it");
        viewModel.selectedCountry.k(country);
        return b0.l.a;
    }

    public SignUpCountrySelectedAction(SignUpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
