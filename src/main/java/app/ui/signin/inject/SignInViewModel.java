/*
 * Holds sign-in state and starts the login and default-country use cases, routing each success
 * into a callback object. Login success goes to SubmitAddressAction, which may chain an address
 * save through createOrUpdateAddress and orderSession before loginCompleted gets TRUE. The
 * default-country result goes through SignInCountrySelectedAction into selectedCountry. The
 * callbacks read and write this view model's public fields directly.
 */
package app.ui.signin.inject;

import b0.s.b.j;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.loyalty.core.domain.repository.account.usecase.LoginUseCase;
import app.usecase.SaveAddressUseCase;
import app.country.item.CountryItem;
import app.loyalty.core.domain.repository.country.usecase.GetDefaultCountryUseCase;
import app.ui.base.BaseViewModel;
import app.account.usecase.RegisterAccount;
import app.country.usecase.GetCountryByCodeUseCase;

public final class SignInViewModel extends BaseViewModel {
    public final GetDefaultCountryUseCase getDefaultCountry;
    public final ConsumeOnceLiveData<CountryItem> selectedCountry;
    public final LoginUseCase doLogin;
    public final SaveAddressUseCase createOrUpdateAddress;
    /**
     * SubmitAddressAction reads orderSession.state.selectedAddress, and AddressSaveCallback writes
     * it back.
     */
    public final CartStore orderSession;
    public final ConsumeOnceLiveData<Boolean> loginCompleted;

    public SignInViewModel(LoginUseCase doLogin, GetDefaultCountryUseCase getDefaultCountry,
                           SaveAddressUseCase createOrUpdateAddress, CartStore orderSession) {
        super();
        j.e(doLogin, "doLogin");
        j.e(getDefaultCountry, "getDefaultCountry");
        j.e(createOrUpdateAddress, "createOrUpdateAddress");
        j.e(orderSession, "orderSession");
        this.doLogin = doLogin;
        this.getDefaultCountry = getDefaultCountry;
        this.createOrUpdateAddress = createOrUpdateAddress;
        this.orderSession = orderSession;
        loginCompleted = new ConsumeOnceLiveData<>();
        selectedCountry = new ConsumeOnceLiveData<>();
    }

    /** Logs in; a pending cart address is then saved (SubmitAddressAction) before loginCompleted. */
    public final void doLogin(String dialCode, String phoneNumber, String password) {
        // execute is called on the field doLogin, not on this method, because Java keeps method
        // and field names apart. The dial code, phone number and password travel together in one
        // RegisterParams.
        doLogin.execute(BaseViewModel.createObserver(this, true, null, null, null, new SubmitAddressAction(this), 0, null),
                new RegisterAccount.RegisterParams(dialCode, phoneNumber, password));
    }

    /** Loads the default country from the dial-code asset into selectedCountry. */
    public final void getDefaultCountry(java.io.InputStream countries) {
        // Unlike doLogin, this call passes false as the observer's second argument. This method
        // neither reads nor closes the stream; it only wraps it in GetCountryByCodeUseCase.Params.
        getDefaultCountry.execute(BaseViewModel.createObserver(this, false, null, null, null, new SignInCountrySelectedAction(this), 0, null),
                new GetCountryByCodeUseCase.Params(countries));
    }
}
