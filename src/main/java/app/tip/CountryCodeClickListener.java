/*
 * Turns any click into a call of the CountryCodeView's onCountryCodeClick function, looked up at
 * click time; the clicked view is ignored.
 */
package app.tip;

import android.view.View;

import com.velmetor.loyalty.views.CountryCodeView;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final CountryCodeView countryCodeView;

    public CountryCodeClickListener(CountryCodeView countryCodeView) {
        this.countryCodeView = countryCodeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.countryCodeView.getOnCountryCodeClick().invoke();
    }
}
