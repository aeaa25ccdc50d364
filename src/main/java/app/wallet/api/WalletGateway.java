package app.wallet.api;

import app.wallet.model2.CreateCreditCardResponse;
import app.wallet.model2.CreditCardResponse;
import app.wallet.model2.PaymentConfirmationResponse;
import app.wallet.response.CreateTransactionResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Contract for the wallet operations. Card and payment calls return a Single when a response body
 * is expected and a Completable when only success or failure matters. observeQueue returns a
 * stream of payment confirmations for one phone number. WalletClient is the implementation shown.
 */
public interface WalletGateway {
    Completable setDefaultCard(String customerId, String creditCardTokenId);

    Completable refundPayment(String checkPaymentId);

    /**
     * Emits the card list of the given user in one CreditCardResponse.
     */
    Single<CreditCardResponse> getCardList(String userId);

    Completable cancelPayment(String checkPaymentId);

    Completable deleteCard(String customerId, String creditCardTokenId);

    /**
     * The parameter is named merchantPaymentId here; WalletClient receives the same argument as
     * checkPaymentId and sends it under the JSON key merchantPaymentId.
     */
    Single<CreateTransactionResponse> createTransaction(String customerId, String customerName, String customerEmail, String customerPhone, String merchantPaymentId, double amount, String currency);

    /**
     * The session token is required and travels as a header, not in the body.
     */
    Completable approvePayment(String creditCardTokenId, String checkPaymentId, String redirectUrl, String sessionToken);

    Single<CreateCreditCardResponse> addCard(final String customerId,
                                             final String customerName,
                                             final String customerEmail,
                                             final String customerPhone,
                                             final String cardOwnerName,
                                             final String cardNo,
                                             final String expireMonth,
                                             final String expireYear,
                                             final String cvv,
                                             final String cardAlias,
                                             final String deviceId,
                                             final String deviceToken,
                                             final String hostIp,
                                             final String tenant,
                                             final boolean is3D);

    /**
     * Emits a confirmation for each message read from the queue derived from this phone number; it
     * does not complete on its own.
     */
    Observable<PaymentConfirmationResponse> observeQueue(String phoneNumber);
}
