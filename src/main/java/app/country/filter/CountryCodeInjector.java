/*
 * Interface the component object from p() is cast to for injecting a CountryCodeFragment.
 */
package app.country.filter;

import com.velmetor.loyalty.ui.auth.countrycode.CountryCodeFragment;

public interface CountryCodeInjector {

    void injectCountryCodeFragment(CountryCodeFragment fragment);
}
