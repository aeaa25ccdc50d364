/*
 * View model holding the use cases and result holders for the reset-password screen; the observers
 * in this package write into verifyResult, resetPasswordResult and countrySelectedEvent.
 */
package app.ui.password;

import app.account.usecase.ChangePhone;
import app.account.usecase.ResetPasswordUseCase;
import app.common.ConsumeOnceLiveData;
import app.country.item.CountryItem;
import app.country.usecase.GetCountryByCodeUseCase;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;

import w.o.t_2;

public final class ResetPasswordViewModel extends BaseViewModel {
    /**
     * Not set by the constructor, so this and phoneNumber stay null until assigned from outside.
     */
    public String countryCode;

    public String phoneNumber;

    public final GetCountryByCodeUseCase getDefaultCountryUseCase;

    public final ConsumeOnceLiveData<CountryItem> countrySelectedEvent;

    public final t_2<UserItem> verifyResult;

    public final ResetPasswordUseCase verifyPasswordUseCase;

    /**
     * Typed ChangePhone despite its name; the constructor stores its resetPassword argument here,
     * while the ResetPasswordUseCase argument goes to verifyPasswordUseCase.
     */
    public final ChangePhone resetPasswordUseCase;

    public final t_2<Boolean> resetPasswordResult;

    public ResetPasswordViewModel(ChangePhone resetPassword, ResetPasswordUseCase verifyPassword,
            GetCountryByCodeUseCase getDefaultCountry) {
        super();
        resetPasswordUseCase = resetPassword;
        verifyPasswordUseCase = verifyPassword;
        getDefaultCountryUseCase = getDefaultCountry;
        resetPasswordResult = new t_2<>();
        verifyResult = new t_2<>();
        countrySelectedEvent = new ConsumeOnceLiveData<>();
    }
}
