/*
 * Holds sign-up state: the use cases for registering, loading registration contracts and loading
 * the default country, plus the outputs that the callback objects fill.
 * RegistrationContractsLoadedAction fills registrationContracts, SignUpCountrySelectedAction fills
 * selectedCountry and SignUpCompletedAction gives isRegistered TRUE. hasMandatoryContracts then
 * scans the stored contracts.
 */
package app.ui.signup.inject;

import b0.s.b.j;

import app.common.ConsumeOnceLiveData;
import app.loyalty.core.domain.repository.account.usecase.GetRegistrationContractsUseCase;
import app.loyalty.core.domain.repository.account.usecase.RegisterUseCase;
import app.country.item.CountryItem;
import app.loyalty.core.domain.repository.country.usecase.GetDefaultCountryUseCase;
import miscellaneous.model.RegistrationContractItem;
import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

public final class SignUpViewModel extends BaseViewModel {
    public final t_2<Boolean> isRegistered;
    public final ConsumeOnceLiveData<CountryItem> selectedCountry;
    public final RegisterUseCase doRegister;
    public final GetRegistrationContractsUseCase getRegistrationContracts;
    public final GetDefaultCountryUseCase getDefaultCountry;
    public final ConsumeOnceLiveData<List<RegistrationContractItem>> registrationContracts;

    public SignUpViewModel(RegisterUseCase doRegister, GetRegistrationContractsUseCase getRegistrationContracts,
                           GetDefaultCountryUseCase getDefaultCountry) {
        super();
        j.e(doRegister, "doRegister");
        j.e(getRegistrationContracts, "getRegistrationContracts");
        j.e(getDefaultCountry, "getDefaultCountry");
        this.doRegister = doRegister;
        this.getRegistrationContracts = getRegistrationContracts;
        this.getDefaultCountry = getDefaultCountry;
        this.isRegistered = new t_2<>();
        this.selectedCountry = new ConsumeOnceLiveData<>();
        this.registrationContracts = new ConsumeOnceLiveData<>();
    }

    /**
     * Returns true as soon as one contract has both isExplicitConsentSelected and isAccepted. For
     * example, [(true,false),(true,true)] gives true at the second item, and [(false,true)] gives
     * false.
     */
    public final boolean hasMandatoryContracts() {
        List<RegistrationContractItem> contracts = registrationContracts.d();
        // When registrationContracts.d() returns null the answer is false, and an empty list also
        // ends in false after the loop.
        if (contracts == null) {
            return false;
        }
        for (RegistrationContractItem contract : contracts) {
            if (contract.isExplicitConsentSelected && contract.isAccepted) {
                return true;
            }
        }
        return false;
    }
}
