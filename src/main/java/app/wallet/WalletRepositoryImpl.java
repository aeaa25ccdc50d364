/*
 * Implements the wallet operations on top of WalletGateway, filling in the signed-in user's id,
 * name, email and phone from UserSession on each call. Paying runs two gateway calls in order:
 * createTransaction yields a session token, and confirmTransaction then sends that token along
 * with the card's token. Card lists are fetched, mapped, given a favorite if none is set and
 * sorted, and marking a default card fetches that list again afterwards. Adding a card first waits
 * for the device push token, then gathers the device id, an IPv4 address and the merchant code.
 */
package app.wallet;

import app.common.DeviceIdProvider;
import app.common.UserSession;
import app.network.EnvironmentUrlProvider;
import app.push.TokenRepository;
import app.settings.model.Currency;
import app.user.model.UserItem;
import app.wallet.api.WalletGateway;
import app.wallet.model2.CreateCreditCardResponse;
import app.wallet.model2.CreditCardResponse;
import app.wallet.model2.PaymentConfirmationResponse;
import app.wallet.mapping.CreditCardComparator;
import app.wallet.mapping.CreditCardItemMapper;
import app.wallet.mapping.PaymentConfirmationItemMapper;
import app.wallet.model.BaseModel;
import app.wallet.response.CreateTransactionResponse;

import b0.n.e_2;
import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import e.h.a.e.i0.h;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class WalletRepositoryImpl extends BaseModel implements WalletRepository
{
    /**
     * Every remote call in this class goes through this gateway. The class keeps no state besides
     * these collaborators.
     */
    public final WalletGateway dataStore;
    public final CreditCardItemMapper creditCardMapper;
    public final PaymentConfirmationItemMapper paymentConfirmationMapper;
    /**
     * Used only to supply the merchant code sent with addCard.
     */
    public final EnvironmentUrlProvider wizloUrlProvider;
    /**
     * Supplies the Android id sent as the device id when a card is added.
     */
    public final DeviceIdProvider deviceUtils;
    /**
     * Source of the push token that addCreditCard waits for before registering a card.
     */
    public final TokenRepository fcmHelper;

    public WalletRepositoryImpl(
            WalletGateway dataStore,
            CreditCardItemMapper creditCardMapper,
            PaymentConfirmationItemMapper paymentConfirmationMapper,
            EnvironmentUrlProvider wizloUrlProvider,
            DeviceIdProvider deviceUtils,
            TokenRepository fcmHelper
    )
    {
        j.e(dataStore, "dataStore");
        j.e(creditCardMapper, "creditCardMapper");
        j.e(paymentConfirmationMapper, "paymentConfirmationMapper");
        j.e(wizloUrlProvider, "wizloUrlProvider");
        j.e(deviceUtils, "deviceUtils");
        j.e(fcmHelper, "fcmHelper");

        this.dataStore = dataStore;
        this.creditCardMapper = creditCardMapper;
        this.paymentConfirmationMapper = paymentConfirmationMapper;
        this.wizloUrlProvider = wizloUrlProvider;
        this.deviceUtils = deviceUtils;
        this.fcmHelper = fcmHelper;
    }

    /**
     * Not part of WalletRepository; payWithCreditCard uses it as its first step. The user fields
     * are read when this method is called, not when the returned Single is subscribed. Email and
     * phone fall back to the unverified values, and if both are null, null is sent.
     */
    public Single<CreateTransactionResponse> createTransaction(String checkPaymentId, double amount, Currency currency)
    {
        j.e(checkPaymentId, "checkPaymentId");
        j.e(currency, "currency");

        WalletGateway dataStore = this.dataStore;

        String userId = getCurrentSession().userId;
        j.c(userId);
        String fullName = getCurrentSession().fullName;
        String verifiedEmail;
        if ((verifiedEmail = getCurrentSession().verifiedEmail) == null)
        {
            verifiedEmail = getCurrentSession().unverifiedEmail;
        }

        String verifiedPhoneNumber;
        if ((verifiedPhoneNumber = getCurrentSession().verifiedPhoneNumber) == null)
        {
            verifiedPhoneNumber = getCurrentSession().unverifiedPhoneNumber;
        }

        return dataStore.createTransaction(
                userId,
                fullName,
                verifiedEmail,
                verifiedPhoneNumber,
                checkPaymentId,
                amount,
                currency.isoSymbol
        );
    }

    @Override
    public io.reactivex.Completable payWithCreditCard(final String checkPaymentId, final CreditCardItem creditCard, double amount, Currency currency)
    {
        j.e(checkPaymentId, "checkPaymentId");
        j.e(creditCard, "creditCard");
        j.e(currency, "currency");

        // Creates the transaction first, then confirms it with the chosen card
        return createTransaction(checkPaymentId, amount, currency).flatMapCompletable(new Function<CreateTransactionResponse, io.reactivex.Completable>()
        {
            @Override
            public io.reactivex.Completable apply(CreateTransactionResponse it)
            {
                j.e(it, "it");
                String creditCardTokenId = creditCard.creditCardTokenId;
                j.c(creditCardTokenId);
                // The redirect URL is left empty, and the session token comes from the transaction
                // just created. If createTransaction fails, this step never runs and the
                // Completable ends with that error.
                return WalletRepositoryImpl.this.confirmTransaction(creditCardTokenId, checkPaymentId, "", it.sessionToken);
            }
        });
    }

    @Override
    public io.reactivex.Completable cancelPayment(String checkPaymentId)
    {
        j.e(checkPaymentId, "checkPaymentId");
        return dataStore.cancelPayment(checkPaymentId);
    }

    @Override
    public io.reactivex.Completable confirmTransaction(String creditCardTokenId, String checkPaymentId, String redirectUrl, String sessionToken)
    {
        j.e(creditCardTokenId, "creditCardTokenId");
        j.e(checkPaymentId, "checkPaymentId");
        j.e(redirectUrl, "redirectUrl");
        j.e(sessionToken, "sessionToken");
        return dataStore.approvePayment(creditCardTokenId, checkPaymentId, redirectUrl, sessionToken);
    }

    @Override
    public Observable<PaymentConfirmationItem> subscribeToPaymentConfirmation()
    {
        final WalletGateway dataStore = this.dataStore;
        // Only the verified phone number is used here. There is no fallback to the unverified one
        // as in createTransaction and addCreditCard.
        String verifiedPhoneNumber = getCurrentSession().verifiedPhoneNumber;
        j.c(verifiedPhoneNumber);

        Observable<PaymentConfirmationResponse> confirmationResponse = dataStore.observeQueue(verifiedPhoneNumber);
        Function<PaymentConfirmationResponse, PaymentConfirmationItem> mapper = new Function<PaymentConfirmationResponse, PaymentConfirmationItem>()
        {
            @Override
            public PaymentConfirmationItem apply(PaymentConfirmationResponse it)
            {
                j.e(it, "it");
                return paymentConfirmationMapper.map(it, new Object[0]);
            }
        };
        // A null from observeQueue raises NullPointerException at once, before any stream is
        // returned, rather than as an error inside a stream.
        if (confirmationResponse == null)
        {
            throw new NullPointerException();
        }
        // Maps every confirmation response to an item
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper, "mapper is null");
        return confirmationResponse.map(mapper);
    }

    // Credit Card

    @Override
    public Single<List<CreditCardItem>> setFavoriteCreditCard(final String creditCardTokenId)
    {
        j.e(creditCardTokenId, "creditCardTokenId");

        String userId = getCurrentSession().userId;
        j.c(userId);
        // andThen subscribes to the card-list Single only after setDefaultCard completes, so the
        // list is requested after the change, and an error from setDefaultCard skips the fetch.
        // getCreditCards() itself runs right away, so the user id is read now.
        return dataStore.setDefaultCard(userId, creditCardTokenId).andThen(getCreditCards());
    }

    @Override
    public Single<List<CreditCardItem>> getCreditCards()
    {
        final WalletGateway dataStore = this.dataStore;
        String userId = getCurrentSession().userId;
        j.c(userId);

        Single<CreditCardResponse> observeCreditCards = dataStore.getCardList(userId);
        return observeCreditCards.map(new Function<CreditCardResponse, List<CreditCardItem>>()
        {
            @Override
            public List<CreditCardItem> apply(CreditCardResponse it)
            {
                j.e(it, "it");
                CreditCardItemMapper creditCardItemMapper = creditCardMapper;
                // The raw cards from the response's customer record go through h.r0 with
                // creditCardMapper, and the result is copied into a mutable list so a flag can be
                // set on an item below.
                List cards = it.customer.creditCards;

                List<CreditCardItem> cards2 = CollectionsKt.toMutableList(h.r0(creditCardItemMapper, cards, new Object[0]));
                CreditCardItem findDefaultCard = null;
                final Iterator<CreditCardItem> creditCardIterator = cards2.iterator();
                // Stops at the first card already marked favorite; later favorites are not
                // examined.
                while (true)
                {
                    if (!creditCardIterator.hasNext())
                    {
                        break;
                    }
                    CreditCardItem creditCard = creditCardIterator.next();
                    if (creditCard.isFavorite)
                    {
                        findDefaultCard = creditCard;
                        break;
                    }
                }
                // Without a favorite card the first one becomes the default
                if (findDefaultCard == null)
                {
                    // First here means first in the mapped order, before sorting. getOrNull yields
                    // null on an empty list, so no cards means nothing is marked. Example: with
                    // three cards and none favorite, the first mapped one is marked and the
                    // comparator then decides where it lands.
                    CreditCardItem defaultCard = (CreditCardItem) CollectionsKt.getOrNull(cards2, 0);
                    if (defaultCard != null)
                    {
                        // Sets the flag on the item object itself, so the returned list carries
                        // it.
                        defaultCard.isFavorite = true;
                    }
                }

                // The order of the returned cards is set by CreditCardComparator, not by the order
                // the gateway sent.
                return e_2.p(CollectionsKt.sortedWith(cards2, new CreditCardComparator<>()));
            }
        });
    }

    @Override
    public Single<CreateCreditCardResponse> addCreditCard
    (
            final String cardOwnerName,
            final String cardNo,
            final String expireMonth,
            final String expireYear,
            final String cvv,
            final String cardAlias
    )
    {
        j.e(cardOwnerName, "cardOwnerName");
        j.e(cardNo, "cardNo");
        j.e(expireMonth, "expireMonth");
        j.e(expireYear, "expireYear");
        j.e(cvv, "cvv");
        j.e(cardAlias, "cardAlias");

        // The card is added only after the push token arrives. If getting the token fails, addCard
        // is never called and the Single ends with that error.
        Single<String> fcmDeviceToken = TokenRepository.getFcmDeviceToken$default(fcmHelper, false, 1);
        return fcmDeviceToken.flatMap(new Function<String, Single<CreateCreditCardResponse>>()
        {

            @Override
            public Single<CreateCreditCardResponse> apply(String token) throws Exception
            {
                j.e(token, "token");
                WalletGateway dataStore = WalletRepositoryImpl.this.dataStore;
                // The session is read inside flatMap, so these are the values current when the
                // token arrives, not when addCreditCard was called.
                String userId = getCurrentSession().userId;
                j.c(userId);
                String fullName = getCurrentSession().fullName;
                String verifiedEmail;
                if ((verifiedEmail = getCurrentSession().verifiedEmail) == null)
                {
                    verifiedEmail = getCurrentSession().unverifiedEmail;
                }

                String verifiedPhoneNumber;
                if ((verifiedPhoneNumber = getCurrentSession().verifiedPhoneNumber) == null)
                {
                    verifiedPhoneNumber = getCurrentSession().unverifiedPhoneNumber;
                }

                // The expiry year is sent with four digits
                String expireYearSaved = "20" + expireYear;
                // expireYear is expected as two digits: "27" becomes "2027" above, while a
                // four-digit "2027" would become "202027".
                String deviceId = deviceUtils.getAndroidId();
                // Last non-loopback IPv4 address of the device
                String ipAddr = "";
                // Each match overwrites ipAddr, so with several matching addresses the one visited
                // last wins; with none, the empty string is sent. A SocketException from
                // getNetworkInterfaces is thrown out of apply and becomes the error of the
                // returned Single.
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); )
                {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); )
                    {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address)
                        {
                            ipAddr = inetAddress.getHostAddress();
                        }
                    }
                }

                // The merchant code is read from the URL provider at this point, and the last
                // argument is always true.
                return dataStore.addCard(userId, fullName, verifiedEmail, verifiedPhoneNumber, cardOwnerName,
                        cardNo, expireMonth, expireYearSaved, cvv, cardAlias, deviceId, token, ipAddr, wizloUrlProvider.getMerchantCode(), true);
            }
        });
    }

    @Override
    public io.reactivex.Completable deleteCreditCard(final String creditCardTokenId)
    {
        j.e(creditCardTokenId, "creditCardTokenId");
        String userId = getCurrentSession().userId;
        j.c(userId);
        // Removes the card for the current user. Unlike setFavoriteCreditCard, this returns no
        // refreshed list, so the new list needs a separate getCreditCards call.
        return dataStore.deleteCard(userId, creditCardTokenId);
    }

    /**
     * Each call re-reads the user from UserSession.INSTANCE and nothing is cached here. Several
     * calls within one method may therefore see different data if the session changes between
     * them.
     */
    public final UserItem getCurrentSession()
    {
        UserItem user = UserSession.INSTANCE.getUser();
        j.c(user);
        return user;
    }

}
