/*
 * View model holding the phone-change and country-lookup use cases plus two t_2 events.
 * PhoneNumberChangedObserver feeds phoneNumberEvent with the UserItem it receives, and
 * DefaultCountryObserver feeds defaultCountryEvent with the CountryItem it receives.
 */
package app.settings.phone;

import b0.s.b.j;

import app.ui.base.BaseViewModel;

import app.account.usecase.ChangePhoneUseCase;
import app.user.model.UserItem;

import app.country.item.CountryItem;
import app.country.usecase.GetCountryByCodeUseCase;

import w.o.t_2;

public final class PhoneNumberSettingsViewModel extends BaseViewModel {
    public final ChangePhoneUseCase phoneNumberChanger;
    public final GetCountryByCodeUseCase defaultCountryGetter;
    public final t_2<UserItem> phoneNumberEvent;
    public final t_2<CountryItem> defaultCountryEvent;

    public PhoneNumberSettingsViewModel(ChangePhoneUseCase changePhone, GetCountryByCodeUseCase getDefaultCountry) {
        super();
        // Each use case is passed to j.e under its parameter name before it is stored.
        j.e(changePhone, "changePhone");
        j.e(getDefaultCountry, "getDefaultCountry");
        phoneNumberChanger = changePhone;
        defaultCountryGetter = getDefaultCountry;
        phoneNumberEvent = new t_2<>();
        defaultCountryEvent = new t_2<>();
    }
}
