/*
 * Starts and stops a payment-confirmation subscription tied to the signed-in user. subscribe()
 * does nothing unless mobile payment is enabled in the stored settings; otherwise it adds a
 * listener to UserSession.listeners and calls it at once with the repository's user. When a user
 * with a verified phone number is present, the listener starts PaymentConfirmationUseCase, sends
 * results to confirmationLiveData and errors to ErrorLoggingCallback. A null user calls
 * unsubscribe(), which clears the use case's disposables and resets the subscribed flag so a later
 * user can start it again.
 */
package app.payment;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import app.common.ConsumeOnceLiveData;
import app.common.DisposableHolder;
import app.common.UserSession;
import app.data.prefs.PreferenceStore;
import app.usecase2.BaseUseCase;
import app.usecase2.UseCaseCallback;
import app.user.model.UserItem;
import app.wallet.usecase.PaymentConfirmationUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PaymentConfirmationHandler {
    public final PaymentConfirmationUseCase subscribeService;
    public final PreferenceStore localStorage;
    public final ConsumeOnceLiveData<PaymentConfirmationItem> confirmationLiveData;
    /**
     * Guards against starting the use case twice; it is set true just before execution and set
     * false only in unsubscribe().
     */
    public final AtomicBoolean subscribed;

    public PaymentConfirmationHandler(PaymentConfirmationUseCase subscribeToPaymentService, PreferenceStore localStorage) {
        j.e(subscribeToPaymentService, "subscribeToPaymentService");
        j.e(localStorage, "localStorage");
        this.subscribeService = subscribeToPaymentService;
        this.localStorage = localStorage;
        this.confirmationLiveData = new ConsumeOnceLiveData<>();
        this.subscribed = new AtomicBoolean(false);
    }

    public final void subscribe() {
        if (!localStorage.getSettings().isMobilePaymentEnabled) return;
        // Registers for user changes and runs once at once with the stored user.
        l listener = new PaymentConfirmationListener();
        UserSession.listeners.add(listener);
        PreferenceStore store = UserSession.repository;
        if (store != null) {
            listener.c(store.getUserItem());
        }
    }

    public final void unsubscribe() {
        DisposableHolder disposableHolder = subscribeService.disposableContainer;
        // Requires the use case's disposableContainer to be set; when it is null, the branch ends
        // in throw null.
        if (disposableHolder == null) {
            j.l("disposableContainer");
            throw null;
        }
        disposableHolder.clear();
        subscribed.set(false);
    }

    private final class PaymentConfirmationListener extends k
            implements l<UserItem, b0.l> {
        PaymentConfirmationListener() {
            super(1);
        }

        @Override
        public b0.l c(UserItem userItem) {
            if (userItem != null) {
                UserItem user = UserSession.getUser();
                // Checks the session's current user rather than the argument; the flag test keeps
                // repeated user updates from starting a second subscription.
                if (user != null && user.verifiedPhoneNumber != null && !subscribed.get()) {
                    subscribed.set(true);
                    BaseUseCase.executeWithDefaults(
                            subscribeService,
                            new UseCaseCallback<>(null, null, ErrorLoggingCallback.INSTANCE,
                                    new PaymentConfirmationCallback(PaymentConfirmationHandler.this), 3),
                            null, 2, null
                    );
                }
            } else {
                unsubscribe();
            }
            return b0.l.a;
        }
    }
}
