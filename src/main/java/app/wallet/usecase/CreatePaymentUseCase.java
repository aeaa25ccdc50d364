/*
 * Builds a Completable that pays for an order with a saved card by passing the order, card and
 * currency to OrderApi.payWithCreditCard. CreatePaymentParams bundles the three values and rejects
 * nulls. Its equality and hashing delegate to each value's own equals and hashCode.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.order.OrderApi;
import app.order.basket.OrderItem;
import app.settings.model.Currency;
import app.usecase2.CompletableUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePaymentUseCase extends CompletableUseCase<CreatePaymentUseCase.CreatePaymentParams> {
    @NonNull public final OrderApi repository;

    public CreatePaymentUseCase(@NonNull OrderApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NonNull
    @Override
    public io.reactivex.Completable buildUseCase(@NonNull CreatePaymentParams params) {
        // A null params throws before OrderApi is touched.
        Intrinsics.checkNotNull(params);
        return repository.payWithCreditCard(params.orderItem, params.creditCard, params.currency);
    }

    /**
     * Equality is only as precise as OrderItem, CreditCardItem and Currency make their equals
     * methods; Intrinsics.areEqual delegates to them after a null check.
     */
    public final static class CreatePaymentParams {
        @NonNull public final OrderItem orderItem;
        @NonNull public final CreditCardItem creditCard;
        @NonNull public final Currency currency;

        public CreatePaymentParams(@NonNull OrderItem orderItem, @NonNull CreditCardItem creditCard, @NonNull Currency currency) {
            Intrinsics.checkNotNullParameter(orderItem, "orderItem");
            Intrinsics.checkNotNullParameter(creditCard, "creditCard");
            Intrinsics.checkNotNullParameter(currency, "currency");

            this.orderItem = orderItem;
            this.creditCard = creditCard;
            this.currency = currency;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CreatePaymentParams) {
                    CreatePaymentParams other = (CreatePaymentParams) o;
                    if (Intrinsics.areEqual(orderItem, other.orderItem)
                            && Intrinsics.areEqual(creditCard, other.creditCard)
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
            // Combines the three hashes as (h1·31 + h2)·31 + h3, so h1 = 1 with the others 0 gives
            // 961.
            int result = (orderItem != null ? orderItem.hashCode() : 0) * 31;
            result = (result + (creditCard != null ? creditCard.hashCode() : 0)) * 31;
            return result + (currency != null ? currency.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Builds the text from each value's own toString.
            return new StringBuilder("Params(orderItem=").append(orderItem).append(", creditCard=").append(creditCard)
                    .append(", currency=").append(currency).append(")").toString();
        }
    }
}
