/*
 * Callback that forwards a chosen country item to the reset-password view model's
 * countrySelectedEvent, a ConsumeOnceLiveData, through k, and returns b0.l.a.
 */
package app.ui.password;

import b0.s.a.l;
import b0.s.b.k;

import app.country.item.CountryItem;

public final class CountrySelectedObserver extends k implements l<CountryItem, b0.l> {

    public final ResetPasswordViewModel viewModel;

    public CountrySelectedObserver(ResetPasswordViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(CountryItem countryItem) {
        viewModel.countrySelectedEvent.k(countryItem);
        return b0.l.a;
    }
}
