/*
 * Backs the add card screen. As a CountListener it receives table order timer counts and forwards
 * them as one-shot events in remainingSeconds and timerExpired. It also holds
 * privacyPolicyConfirmed and errorMessage, which TimerStartedAction and CardNumberResponseAction
 * fill.
 */
package app.ui.wallet.newcreditcard;

import kotlin.jvm.internal.Intrinsics;

import app.common.ConsumeOnceLiveData;
import app.account.usecase.EnableNotifications;
import app.wallet.usecase.AddCreditCardUseCase;
import app.cart.CountListener;
import app.cart.CounterState;
import app.ui.base.BaseViewModel;

public final class NewCreditCardViewModel extends BaseViewModel implements CountListener {

	/**
	 * Is triggered when api response with redirect url is received.
	 */
	public final ConsumeOnceLiveData<String> errorMessage = new ConsumeOnceLiveData<>();
	public final ConsumeOnceLiveData<Boolean> privacyPolicyConfirmed = new ConsumeOnceLiveData<>();
	public final ConsumeOnceLiveData<Integer> remainingSeconds = new ConsumeOnceLiveData<>();
	public final ConsumeOnceLiveData<Boolean> timerExpired = new ConsumeOnceLiveData<>();
	public final AddCreditCardUseCase addCreditCard;
	public final EnableNotifications confirmMobilePaymentPrivacyPolicy;
	public final CounterState tableOrderTimer;

	public NewCreditCardViewModel(AddCreditCardUseCase addCreditCard, EnableNotifications confirmMobilePaymentPrivacyPolicy, CounterState tableOrderTimer) {
		Intrinsics.checkNotNullParameter(addCreditCard, "addCreditCard");
		Intrinsics.checkNotNullParameter(confirmMobilePaymentPrivacyPolicy, "confirmMobilePaymentPrivacyPolicy");
		Intrinsics.checkNotNullParameter(tableOrderTimer, "tableOrderTimer");
		this.addCreditCard = addCreditCard;
		this.confirmMobilePaymentPrivacyPolicy = confirmMobilePaymentPrivacyPolicy;
		this.tableOrderTimer = tableOrderTimer;
	}

	/**
	 * Detaches from tableOrderTimer by removing this view model from its listeners collection.
	 */
	@Override
	public void onRefreshed() {
		tableOrderTimer.listeners.remove(this);
	}

	/**
	 * A count of 0 or below first passes TRUE to timerExpired, and the count still goes to
	 * remainingSeconds afterwards. For example, 3 only reaches remainingSeconds, while 0 reaches
	 * both.
	 */
	@Override public void onCountChanged(int count) {
		if (count <= 0) {
			timerExpired.k(Boolean.TRUE);
		}
		remainingSeconds.k(count);
	}
}
