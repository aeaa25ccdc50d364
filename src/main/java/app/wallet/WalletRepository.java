/*
 * Declares the wallet operations as RxJava types. Actions with no result, such as paying,
 * cancelling, confirming and deleting, return Completable. Lookups and card additions or changes
 * return Single, and payment confirmations arrive as an Observable stream. Changing the default
 * card returns the refreshed card list rather than nothing.
 */
package app.wallet;

import app.settings.model.Currency;
import app.wallet.model2.CreateCreditCardResponse;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface WalletRepository {

    io.reactivex.Completable payWithCreditCard(String checkPaymentId, CreditCardItem creditCard, double amount, Currency currency);

    Single<CreateCreditCardResponse> addCreditCard(String cardOwnerName, String cardNo, String expireMonth, String expireYear, String cvv, String cardAlias);

    io.reactivex.Completable cancelPayment(String checkPaymentId);

    io.reactivex.Completable confirmTransaction(String creditCardTokenId, String checkPaymentId, String redirectUrl, String sessionToken);

    Observable<PaymentConfirmationItem> subscribeToPaymentConfirmation();

    /**
     * Returns the whole card list after the change, not just the card that was made default.
     */
    Single<List<CreditCardItem>> setFavoriteCreditCard(String creditCardTokenId);

    Single<List<CreditCardItem>> getCreditCards();

    io.reactivex.Completable deleteCreditCard(String creditCardTokenId);
}
