/*
 * Backs the payment-method selection screen with two observable lists, creditCards and
 * paymentMethods, and a LimitedCounter named loader built with 2. loadPaymentMethods asks for
 * cards only when the stored settings enable mobile payment; otherwise it increments loader at
 * once. The card callbacks and PaymentMethodsLoadedHandler each increment loader after handling
 * their result. The order type, the dine-in flag and the online-payment flag are read once, at
 * construction, from the cart session and the settings.
 */
package app.paymentmethod.select;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

import app.cart.CartStore;
import app.common.LimitedCounter;
import app.data.prefs.PreferenceStore;
import app.error.ApiException;
import app.order.model.DeliveryMethod;
import com.example.app.domain.feature.store.model.StoreItem;
import com.example.app.domain.feature.store.usecase.GetStoreItemsUseCase;
import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;
import app.wallet.usecase.DeleteCreditCardUseCase;
import app.wallet.usecase.LoadCardsUseCase;
import app.wallet.usecase.CardTokenUseCase;

import b0.s.b.j;

import w.o.t_2;

public final class PaymentMethodSelectionViewModel extends BaseViewModel {
    public final PreferenceStore localStorage;
    public final GetStoreItemsUseCase getPaymentMethods;
    public final LoadCardsUseCase getCreditCards;
    public final t_2<List<StoreItem>> paymentMethods;
    public final boolean isOnlinePaymentEnabled;
    public final boolean isDineIn;
    public final t_2<List<CreditCardItem>> creditCards;
    public final LimitedCounter loader;
    /**
     * Captured at construction, so a later change to the session's delivery method is not seen
     * here.
     */
    public final DeliveryMethod orderType;
    public final CartStore orderSession;

    public PaymentMethodSelectionViewModel(LoadCardsUseCase getCreditCards, GetStoreItemsUseCase getPaymentMethods, DeleteCreditCardUseCase setFavoriteCreditCard, CardTokenUseCase deleteCreditCard, CartStore orderSession, PreferenceStore localStorage) {
        j.e(getCreditCards, "getCreditCards");
        j.e(getPaymentMethods, "getPaymentMethods");
        j.e(setFavoriteCreditCard, "setFavoriteCreditCard");
        j.e(deleteCreditCard, "deleteCreditCard");
        j.e(orderSession, "orderSession");
        j.e(localStorage, "localStorage");
        this.getCreditCards = getCreditCards;
        this.getPaymentMethods = getPaymentMethods;
        this.orderSession = orderSession;
        this.localStorage = localStorage;
        this.orderType = orderSession.state.deliveryMethod;
        this.creditCards = new t_2<>();
        this.paymentMethods = new t_2<>();
        this.loader = new LimitedCounter(2);
        // True only for DINE_IN, and, like orderType, taken from the session at construction.
        this.isDineIn = this.orderSession.state.deliveryMethod == DeliveryMethod.DINE_IN;
        // Read once here, whereas loadPaymentMethods reads the setting again on each call, so the
        // two can disagree if the settings change in between.
        this.isOnlinePaymentEnabled = this.localStorage.getSettings().isMobilePaymentEnabled;
    }

    public final void loadPaymentMethods() {
        // Example: with mobile payment off, no card request is made and loader is incremented
        // exactly once, here.
        if (this.localStorage.getSettings().isMobilePaymentEnabled) {
            LoadCardsUseCase loadCardsUseCase = this.getCreditCards;
            CreditCardsLoadedHandler creditCardsLoadedHandler = new CreditCardsLoadedHandler(this);
            // The error and success handlers both end in loader.increment(), so either outcome of
            // the card request advances the counter, as the disabled branch does.
            BaseUseCase.execute$default(loadCardsUseCase, BaseViewModel.createCallback$default(this, false, null, null, new CreditCardsErrorHandler(this), creditCardsLoadedHandler, 6, null), null, 2, null);
        } else {
            this.loader.increment();
        }
    }

    public static final class CreditCardsLoadedHandler extends b0.s.b.k implements b0.s.a.l {
        final PaymentMethodSelectionViewModel this$0;

        @Override
        public Object c(Object o) {
            List list = (List) o;
            j.e(list, "it");
            PaymentMethodSelectionViewModel paymentMethodSelectionViewModel = this.this$0;
            // The cards are posted before loader moves, so creditCards already holds the list when
            // the increment happens.
            paymentMethodSelectionViewModel.creditCards.k(list);
            paymentMethodSelectionViewModel.loader.increment();
            return b0.l.a;
        }

        CreditCardsLoadedHandler(PaymentMethodSelectionViewModel paymentMethodSelectionViewModel) {
            super(1);
            this.this$0 = paymentMethodSelectionViewModel;
        }
    }

    public static final class CreditCardsErrorHandler extends b0.s.b.k implements b0.s.a.l {
        final PaymentMethodSelectionViewModel this$0;

        @Override
        public Object c(Object o) {
            j.e((ApiException) o, "it");
            // A failed card load still increments loader, matching the success and disabled paths.
            this.this$0.loader.increment();
            return b0.l.a;
        }

        CreditCardsErrorHandler(PaymentMethodSelectionViewModel paymentMethodSelectionViewModel) {
            super(1);
            this.this$0 = paymentMethodSelectionViewModel;
        }
    }
}
