/*
 * Forwards a check payment id, a saved card, an amount and a currency to
 * WalletRepository.payWithCreditCard and returns its Completable. PayWithCardParams holds those
 * four values and null-checks the three objects. It defines value equality and hashing that handle
 * the double amount through Double's own comparison rules.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.settings.model.Currency;
import app.usecase2.CompletableUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a card transaction for a check payment through the repository's payWithCreditCard.
 */
public final class PayWithCardUseCase extends CompletableUseCase<PayWithCardUseCase.PayWithCardParams> {
    @NonNull public final WalletRepository repository;

    public PayWithCardUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NonNull
    @Override
    public io.reactivex.Completable buildUseCase(@NonNull PayWithCardParams params) {
        // Throws on a null params before the repository call.
        Intrinsics.checkNotNull(params);
        return repository.payWithCreditCard(
                params.checkPaymentId,
                params.creditCard,
                params.amount,
                params.currency
        );
    }

    public final static class PayWithCardParams {
        @NonNull public final String checkPaymentId;
        @NonNull public final CreditCardItem creditCard;
        /**
         * A primitive, so it needs no null check, and the constructor applies no range check:
         * zero, negative or NaN amounts pass through.
         */
        public final double amount;
        @NonNull public final Currency currency;

        public PayWithCardParams(@NonNull String checkPaymentId, @NonNull CreditCardItem creditCard, double amount, @NonNull Currency currency) {
            Intrinsics.checkNotNullParameter(checkPaymentId, "checkPaymentId");
            Intrinsics.checkNotNullParameter(creditCard, "creditCard");
            Intrinsics.checkNotNullParameter(currency, "currency");

            this.checkPaymentId = checkPaymentId;
            this.creditCard = creditCard;
            this.amount = amount;
            this.currency = currency;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PayWithCardParams) {
                    PayWithCardParams other = (PayWithCardParams) o;
                    // Double.compare is used rather than ==, so two NaN amounts count as equal
                    // while 0.0 and -0.0 do not, matching Double.hashCode in hashCode.
                    if (Intrinsics.areEqual(checkPaymentId, other.checkPaymentId)
                            && Intrinsics.areEqual(creditCard, other.creditCard)
                            && Double.compare(amount, other.amount) == 0
                            && Intrinsics.areEqual(currency, other.currency)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (checkPaymentId != null ? checkPaymentId.hashCode() : 0) * 31;
            // The four hashes fold as ((h1·31 + h2)·31 + hash(amount))·31 + h4; with h1 = 1 and
            // all others 0 (amount 0.0 hashes to 0), the result is 29791.
            result = ((result + (creditCard != null ? creditCard.hashCode() : 0)) * 31 + Double.hashCode(amount)) * 31;
            return result + (currency != null ? currency.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The amount is appended as a double, so 12 prints as 12.0.
            return new StringBuilder("Params(checkPaymentId=").append(checkPaymentId).append(", creditCard=").append(creditCard)
                    .append(", amount=").append(amount).append(", currency=").append(currency).append(")").toString();
        }
    }
}
