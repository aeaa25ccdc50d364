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

import g0.l0.a;
import g0.l0.h;
import g0.l0.m;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Request endpoints of the wallet backend. Every call takes one request object, and the path
 * strings must match the server routes.
 */
public interface WalletService {
    @m("/api/wallet/addCard")
    Single<CreateCreditCardResponse> addCard(@a final CreateCreditCardRequest request);

    @m("/api/wallet/setDefault")
    Completable setDefaultCard(@a final FavoriteCreditCardRequest request);

    @m("/api/wallet/cardList")
    Single<CreditCardResponse> getCardList(@a final CreditCardRequest request);

    /**
     * refund and denyTransaction share CancelPaymentRequest as their body.
     */
    @m("/api/wallet/refund")
    Completable refund(@a final CancelPaymentRequest request);

    @m("/api/wallet/transaction/deny")
    Completable denyTransaction(@a final CancelPaymentRequest request);

    @m("/api/wallet/deleteCard")
    Completable deleteCard(@a final DeleteCreditCardRequest request);

    @m("/api/wallet/transaction/create")
    Single<CreateTransactionResponse> createTransaction(@a final CreateTransactionRequest request);

    /**
     * This is the only call that carries the session key, passed as a separate String next to the
     * request.
     */
    @m("/api/wallet/transaction/approve")
    Completable approveTransaction(@h("Session-Key") final String sessionKey, @a final ApprovePaymentRequest request);
}
