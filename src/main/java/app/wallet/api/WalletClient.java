/*
 * Implements WalletGateway on top of the Retrofit WalletService and a shared message-queue holder.
 * Each REST method rejects its required null arguments with NullPointerException and packs its
 * arguments into one request object. It then returns the service's Single or Completable
 * unchanged, so no request is sent until that result is subscribed. observeQueue instead builds an
 * Observable whose subscribe step derives a queue name from the environment, merchant code and
 * phone number. It makes sure the holder's poller runs for that queue and passes each item from
 * the holder's publisher through a QueueMessageConsumer to the subscriber. The holder's
 * polledQueue, poller and publisher are shared by every subscription.
 */
package app.wallet.api;

import app.common.PriceFormatter;
import app.common.FunctionConsumer;
import app.network.AwsClientHolder;
import app.network.SqsMessagePoller;
import app.network.WalletConfigProvider;
import app.wallet.model.BaseEntity;
import app.wallet.model2.ApprovePaymentRequest;
import app.wallet.model2.CancelPaymentRequest;
import app.wallet.model2.CreateCreditCardRequest;
import app.wallet.model2.CreateCreditCardResponse;
import app.wallet.model2.CreateTransactionRequest;
import app.wallet.model2.CreditCardRequest;
import app.wallet.model2.CreditCardResponse;
import app.wallet.model2.DeleteCreditCardRequest;
import app.wallet.model2.FavoriteCreditCardRequest;
import app.wallet.model2.PaymentConfirmationResponse;
import app.wallet.response.CreateTransactionResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

public final class WalletClient extends BaseEntity implements WalletGateway {

    /**
     * Only customerName, customerEmail and customerPhone go unchecked and may reach the request as
     * null. The currency is not a parameter: it is read from the static PriceFormatter.currency at
     * call time, so a change there alters the next request built.
     */
    @Override
    public Single<CreateCreditCardResponse> addCard(final String customerId,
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
                                                    final boolean is3D) {


        java.util.Objects.requireNonNull(customerId, "customerId");
        java.util.Objects.requireNonNull(cardOwnerName, "cardOwnerName");
        java.util.Objects.requireNonNull(cardNo, "cardNo");
        java.util.Objects.requireNonNull(expireMonth, "expireMonth");
        java.util.Objects.requireNonNull(expireYear, "expireYear");
        java.util.Objects.requireNonNull(cvv, "cvv");
        java.util.Objects.requireNonNull(cardAlias, "cardAlias");
        java.util.Objects.requireNonNull(deviceId, "deviceId");
        java.util.Objects.requireNonNull(deviceToken, "deviceToken");
        java.util.Objects.requireNonNull(hostIp, "hostIp");
        java.util.Objects.requireNonNull(tenant, "tenant");

        CreateCreditCardRequest request = new CreateCreditCardRequest(customerId,
                customerName,
                customerEmail,
                customerPhone,
                cardOwnerName,
                cardNo,
                expireMonth,
                expireYear,
                cvv,
                cardAlias,
                PriceFormatter.currency.isoSymbol,
                deviceId,
                deviceToken,
                hostIp,
                tenant,
                is3D);
        return service.addCard(request);
    }

    /**
     * The returned Observable is cold: subscribe runs again for each subscriber, recomputes the
     * queue name and checks the shared poller each time.
     */
    @Override
    public Observable<PaymentConfirmationResponse> observeQueue(final String phoneNumber) {

        java.util.Objects.requireNonNull(phoneNumber, "phoneNumber");

        ObservableOnSubscribe<PaymentConfirmationResponse> source = new ObservableOnSubscribe<PaymentConfirmationResponse>() {
            @Override
            public final void subscribe(ObservableEmitter<PaymentConfirmationResponse> emitter) {
                java.util.Objects.requireNonNull(emitter, "emitter");
                // The holder is shared, so its polled queue and poller outlive this subscription
                // and are seen by every later one.
                AwsClientHolder client = messageQueueClient;
                String environmentName;
                // The environment's ordinal selects one of four fixed queue-name prefixes. A fifth
                // enum constant would hit the default branch; ObservableCreate reports that
                // exception to the subscriber as onError.
                switch (walletUrlProvider.getEnvironment().ordinal()) {
                    case 0:
                        environmentName = "wizlo";
                        break;
                    case 1:
                        environmentName = "wizlo-qa";
                        break;
                    case 2:
                        environmentName = "wizlo-uat";
                        break;
                    case 3:
                        environmentName = "wizlo-release";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // With merchant code M1 and phone number 5551234, the name is the environment
                // prefix followed by -M1-q5551234.
                String queueName = environmentName + '-' + walletUrlProvider.getMerchantCode() + "-q" + phoneNumber;
                // The consumer is bound to this subscriber's emitter, so each subscriber gets its
                // own.
                QueueMessageConsumer consumer = new QueueMessageConsumer(emitter);

                // The queue is polled once per second. A subscriber for another phone number stops
                // the poller of the earlier one and starts its own; all attach to client.publisher.
                if (!queueName.equals(client.polledQueue)) {
                    // Disposing the old worker cancels its periodic task; on the first
                    // subscription there is no worker yet, hence the null check.
                    if (client.poller != null) client.poller.dispose();
                    // The name is recorded before scheduling, so a later subscription for the same
                    // queue reuses the running poller instead of starting a second one.
                    client.polledQueue = queueName;
                    client.poller = io.reactivex.schedulers.Schedulers.newThread().createWorker();
                    // An initial delay of 0 means the first poll runs at once on the worker's own
                    // thread.
                    client.poller.schedulePeriodically(new SqsMessagePoller(client, queueName), 0L, 1L, TimeUnit.SECONDS);
                }
                // A publisher error is not forwarded to the emitter, because ON_ERROR_MISSING
                // routes it to RxJavaPlugins' global handler. Nothing in this method disposes the
                // poller when the subscription ends; only a subscription for a different queue
                // name does.
                Disposable disposable = client.publisher.subscribe(new FunctionConsumer(consumer),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                // Hand the subscription to the emitter; dispose it right away if the emitter is already disposed
                AtomicReference reference = (AtomicReference) emitter;
                // In RxJava 2 the create emitter is an AtomicReference holding its Disposable. The
                // compare-and-set loop installs the publisher subscription there, so disposing the
                // Observable also disposes that subscription, and the loop retries if another
                // thread changed the slot in between.
                Disposable current;
                do {
                    current = (Disposable) reference.get();
                    // If the subscriber disposed before this point, the fresh subscription is
                    // disposed at once and never stored, so it cannot keep receiving items.
                    if (current == DisposableHelper.DISPOSED) {
                        DisposableHelper.dispose((LambdaObserver) disposable);
                        return;
                    }
                } while (!reference.compareAndSet(current, disposable));
                // A disposable that was stored earlier and has now been replaced is disposed, so
                // only one is ever live.
                if (current != null) {
                    current.dispose();
                }
            }
        };
        ObjectHelper.requireNonNull(source, "source is null");
        // Equivalent to Observable.create(source) after the null check.
        return new ObservableCreate<>(source);
    }

    /**
     * The Retrofit interface every REST method delegates to.
     */
    public final WalletService service;
    /**
     * Holder shared across subscriptions; observeQueue mutates its polledQueue and poller fields
     * and subscribes to its publisher.
     */
    public final AwsClientHolder messageQueueClient;
    /**
     * Supplies the environment and merchant code that make up the queue name.
     */
    public final WalletConfigProvider walletUrlProvider;

    public WalletClient(final WalletService service,
                        final AwsClientHolder messageQueueClient,
                        final WalletConfigProvider walletUrlProvider) {
        java.util.Objects.requireNonNull(service, "service");
        java.util.Objects.requireNonNull(messageQueueClient, "messageQueueClient");
        java.util.Objects.requireNonNull(walletUrlProvider, "walletUrlProvider");

        this.service = service;
        this.messageQueueClient = messageQueueClient;
        this.walletUrlProvider = walletUrlProvider;
    }

    @Override
    public Completable setDefaultCard(final String customerId, final String creditCardTokenId) {
        java.util.Objects.requireNonNull(customerId, "customerId");
        java.util.Objects.requireNonNull(creditCardTokenId, "creditCardTokenId");

        // FavoriteCreditCardRequest takes the token first and the customer id second, the reverse
        // of this method's parameter order.
        FavoriteCreditCardRequest request = new FavoriteCreditCardRequest(creditCardTokenId, customerId);
        return service.setDefaultCard(request);
    }

    @Override
    public Completable refundPayment(String checkPaymentId) {
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");
        return service.refund(new CancelPaymentRequest(checkPaymentId));
    }

    @Override
    public Single<CreditCardResponse> getCardList(final String userId) {
        java.util.Objects.requireNonNull(userId, "userId");

        return service.getCardList(new CreditCardRequest(userId));
    }

    @Override
    public Completable cancelPayment(String checkPaymentId) {
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");

        // Cancelling posts to the transaction deny endpoint, not the refund one.
        return service.denyTransaction(new CancelPaymentRequest(checkPaymentId));
    }

    @Override
    public Completable deleteCard(final String customerId, final String creditCardTokenId) {
        java.util.Objects.requireNonNull(customerId, "customerId");
        java.util.Objects.requireNonNull(creditCardTokenId, "creditCardTokenId");

        // As in setDefaultCard, the token comes before the customer id.
        DeleteCreditCardRequest request = new DeleteCreditCardRequest(creditCardTokenId, customerId);
        return service.deleteCard(request);
    }

    @Override
    public Single<CreateTransactionResponse> createTransaction(final String customerId,
                                                               final String customerName,
                                                               final String customerEmail,
                                                               final String customerPhone,
                                                               final String checkPaymentId,
                                                               final double checkAmount,
                                                               final String currency) {
        java.util.Objects.requireNonNull(customerId, "customerId");
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");
        java.util.Objects.requireNonNull(currency, "currency");

        CreateTransactionRequest request = new CreateTransactionRequest(
                customerId,
                customerName,
                customerEmail,
                customerPhone,
                checkPaymentId,
                checkAmount,
                currency);
        return service.createTransaction(request);
    }

    @Override
    public Completable approvePayment(final String creditCardTokenId, final String checkPaymentId, final String redirectUrl, final String sessionToken) {
        java.util.Objects.requireNonNull(creditCardTokenId, "creditCardTokenId");
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");
        java.util.Objects.requireNonNull(redirectUrl, "redirectUrl");
        java.util.Objects.requireNonNull(sessionToken, "sessionToken");

        // Mask 8 sets the bit that forces is3D to false, so approvals built here are never 3D,
        // whatever boolean is passed.
        ApprovePaymentRequest request = new ApprovePaymentRequest(creditCardTokenId, checkPaymentId, redirectUrl, false, 8);
        return service.approveTransaction(sessionToken, request);
    }
}
