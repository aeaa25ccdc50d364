/*
 * Retrofit description of the wallet REST endpoints. Each method POSTs its request object as the
 * body through the configured converter, and the returned Single or Completable issues the call
 * when subscribed. Because every path starts with "/", Retrofit resolves it against the host root
 * of the base URL and drops any path part of that URL.
 */
package app.wallet.api;

import app.wallet.model2.ApprovePaymentRequest;
import app.wallet.model2.CancelPaymentRequest;
import app.wallet.model2.CreateCreditCardRequest;
import app.wallet.model2.CreateCreditCardResponse;
import app.wallet.model2.CreateTransactionRequest;
import app.wallet.model2.CreditCardRequest;
import app.wallet.model2.CreditCardResponse;
import app.wallet.model2.DeleteCreditCardRequest;
import app.wallet.model2.FavoriteCreditCardRequest;
import app.wallet.response.CreateTransactionResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WalletService {
    @POST("/api/wallet/addCard")
    Single<CreateCreditCardResponse> addCard(@Body final CreateCreditCardRequest request);

    /**
     * A Completable ignores the response body and only signals success or an error.
     */
    @POST("/api/wallet/setDefault")
    Completable setDefaultCard(@Body final FavoriteCreditCardRequest request);

    @POST("/api/wallet/cardList")
    Single<CreditCardResponse> getCardList(@Body final CreditCardRequest request);

    /**
     * The refund and deny endpoints take the same CancelPaymentRequest body.
     */
    @POST("/api/wallet/refund")
    Completable refund(@Body final CancelPaymentRequest request);

    @POST("/api/wallet/transaction/deny")
    Completable denyTransaction(@Body final CancelPaymentRequest request);

    @POST("/api/wallet/deleteCard")
    Completable deleteCard(@Body final DeleteCreditCardRequest request);

    @POST("/api/wallet/transaction/create")
    Single<CreateTransactionResponse> createTransaction(@Body final CreateTransactionRequest request);

    /**
     * The Session-Key header carries the session token next to the JSON body.
     */
    @POST("/api/wallet/transaction/approve")
    Completable approveTransaction(@Header("Session-Key") final String sessionKey, @Body final ApprovePaymentRequest request);
}
