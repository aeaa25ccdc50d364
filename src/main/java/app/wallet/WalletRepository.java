package app.wallet;

import app.settings.model.Currency;
import app.wallet.model2.CreateCreditCardResponse;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import java.util.List;

import y.a.i;
import y.a.o;

/**
 * Wallet operations on saved cards, identified by creditCardTokenId, and on payments, identified
 * by checkPaymentId.
 */
public interface WalletRepository {

    /**
     * Pays the check identified by checkPaymentId with a saved card for the given amount and
     * currency.
     */
    y.a.a payWithCreditCard(String checkPaymentId, CreditCardItem creditCard, double amount, Currency currency);

    o<CreateCreditCardResponse> addCreditCard(String cardOwnerName, String cardNo, String expireMonth, String expireYear, String cvv, String cardAlias);

    y.a.a cancelPayment(String checkPaymentId);

    y.a.a confirmTransaction(String creditCardTokenId, String checkPaymentId, String redirectUrl, String sessionToken);

    i<PaymentConfirmationItem> subscribeToPaymentConfirmation();

    /**
     * Returns a card list rather than a bare completion.
     */
    o<List<CreditCardItem>> setFavoriteCreditCard(String creditCardTokenId);

    o<List<CreditCardItem>> getCreditCards();

    y.a.a deleteCreditCard(String creditCardTokenId);
}
