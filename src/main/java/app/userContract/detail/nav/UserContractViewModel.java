/*
 * Holds five content queries, five confirmation use cases and a CounterState for the user contract
 * screen, along with four holders that callbacks write to. The selection callbacks in this package
 * pass a MiscContentItem to contractTypeLiveData, and the confirm callbacks pass true to
 * confirmedLiveData. As a CountListener, every count update goes to timerLiveData, and a count of
 * zero or less first sends true to showTimerLiveData. onRefreshed removes this view model from the
 * timer's listeners.
 */
package app.userContract.detail.nav;

import app.account.usecase.ConfirmActionUseCase;
import app.account.usecase.EnableLocation;
import app.account.usecase.EnableMarketing;
import app.account.usecase.EnableNotifications;
import app.account.usecase.EnableTracking;
import app.cart.CountListener;
import app.cart.CounterState;
import app.common.ConsumeOnceLiveData;
import app.data.query.FetchLatest;
import app.data.query.GetByCategory;
import app.data.query.GetById;
import app.data.query.GetByTitle;
import app.data.query.KeyQuery;
import app.ui.base.BaseViewModel;
import miscellaneous.model.MiscContentItem;

import w.o.t_2;

public final class UserContractViewModel extends BaseViewModel implements CountListener {

    public final GetByCategory getTermsAndConditions;

    public final GetByTitle getPrivacyPolicy;

    public final GetById getMobilePaymentPrivacyPolicy;

    public final KeyQuery getExplicitConsentPolicy;

    public final FetchLatest getPersonalDataProtectionPolicy;

    public final ConfirmActionUseCase confirmExplicitConsentPolicy;

    public final EnableTracking confirmTermsAndConditions;

    public final EnableLocation confirmPrivacyPolicy;

    public final EnableNotifications confirmMobilePaymentPrivacyPolicy;

    public final EnableMarketing confirmPersonalDataProtectionPolicy;

    public final CounterState tableOrderTimer;

    /**
     * Written only by the On...Selected callbacks, which each pass the item they receive.
     */
    public final t_2<MiscContentItem> contractTypeLiveData = new t_2<>();

    /**
     * Receives true from the four Confirm actions and from MarkPaymentConsentLambda; this class
     * never sends false to it.
     */
    public final t_2<Boolean> confirmedLiveData = new t_2<>();

    public final ConsumeOnceLiveData<Integer> timerLiveData = new ConsumeOnceLiveData<>();

    public final ConsumeOnceLiveData<Boolean> showTimerLiveData = new ConsumeOnceLiveData<>();

    /**
     * The parameter order differs from the field order, with confirmExplicitConsentPolicy ninth
     * here, so callers must follow this list and not the declarations.
     */
    public UserContractViewModel(GetByCategory getTermsAndConditions,
                                 GetByTitle getPrivacyPolicy,
                                 GetById getMobilePaymentPrivacyPolicy,
                                 KeyQuery getExplicitConsentPolicy,
                                 FetchLatest getPersonalDataProtectionPolicy,
                                 EnableTracking confirmTermsAndConditions,
                                 EnableLocation confirmPrivacyPolicy,
                                 EnableNotifications confirmMobilePaymentPrivacyPolicy,
                                 ConfirmActionUseCase confirmExplicitConsentPolicy,
                                 EnableMarketing confirmPersonalDataProtectionPolicy,
                                 CounterState tableOrderTimer) {
        this.getTermsAndConditions = getTermsAndConditions;
        this.getPrivacyPolicy = getPrivacyPolicy;
        this.getMobilePaymentPrivacyPolicy = getMobilePaymentPrivacyPolicy;
        this.getExplicitConsentPolicy = getExplicitConsentPolicy;
        this.getPersonalDataProtectionPolicy = getPersonalDataProtectionPolicy;
        this.confirmTermsAndConditions = confirmTermsAndConditions;
        this.confirmPrivacyPolicy = confirmPrivacyPolicy;
        this.confirmMobilePaymentPrivacyPolicy = confirmMobilePaymentPrivacyPolicy;
        this.confirmExplicitConsentPolicy = confirmExplicitConsentPolicy;
        this.confirmPersonalDataProtectionPolicy = confirmPersonalDataProtectionPolicy;
        this.tableOrderTimer = tableOrderTimer;
    }

    @Override
    public void onCountChanged(int count) {
        // Example: counts 3, 1, 0 send 3, 1 and 0 to timerLiveData and send true to
        // showTimerLiveData once, at 0. A negative count also sends true, and every later count at
        // or below zero sends true again.
        if (count <= 0) {
            showTimerLiveData.k(true);
        }
        // Runs after the show flag, so an observer of the flag has been triggered before the final
        // count arrives.
        timerLiveData.k(count);
    }

    @Override
    public void onRefreshed() {
        // stop receiving timer updates
        tableOrderTimer.listeners.remove(this);
    }

}
