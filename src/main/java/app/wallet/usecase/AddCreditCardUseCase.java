/*
 * Wraps the repository's add-card call as a single-result use case. A caller builds an
 * AddCreditCardParams with the six card fields, and buildUseCase forwards them to
 * WalletRepository.addCreditCard, returning its Single unchanged. The params class is an immutable
 * value holder that null-checks every field at construction and compares, hashes and prints by all
 * six.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import app.usecase2.SingleUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AddCreditCardUseCase extends SingleUseCase<app.wallet.model2.CreateCreditCardResponse, AddCreditCardUseCase.AddCreditCardParams> {
    @NonNull public final WalletRepository repository;

    public AddCreditCardUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    /**
     * All six values are Strings, so the order owner, number, month, year, cvv, alias is the only
     * thing tying each to its repository parameter; a swap would still compile.
     */
    @NonNull
    @Override
    public Single buildUseCase(@NonNull AddCreditCardParams params) {
        WalletRepository now = repository;
        // Fails fast with an exception when params is null, before the repository is called.
        Intrinsics.checkNotNull(params);
        //noinspection ConstantConditions
        return now.addCreditCard(params.cardOwnerName, params.cardNo, params.expireMonth, params.expireYear, params.cvv, params.cardAlias);
    }

    /**
     * Immutable: every field is final and checked non-null in the constructor, so a built instance
     * never holds a null.
     */
    public final static class AddCreditCardParams {
        @NonNull public final String cardOwnerName;
        @NonNull public final String cardNo;
        @NonNull public final String expireMonth;
        @NonNull public final String expireYear;
        @NonNull public final String cvv;
        @NonNull public final String cardAlias;

        public AddCreditCardParams(@NonNull String cardOwnerName, @NonNull String cardNo, @NonNull String expireMonth, @NonNull String expireYear, @NonNull String cvv, @NonNull String cardAlias) {
            Intrinsics.checkNotNullParameter(cardOwnerName, "cardOwnerName");
            Intrinsics.checkNotNullParameter(cardNo, "cardNo");
            Intrinsics.checkNotNullParameter(expireMonth, "expireMonth");
            Intrinsics.checkNotNullParameter(expireYear, "expireYear");
            Intrinsics.checkNotNullParameter(cvv, "cvv");
            Intrinsics.checkNotNullParameter(cardAlias, "cardAlias");

            this.cardOwnerName = cardOwnerName;
            this.cardNo = cardNo;
            this.expireMonth = expireMonth;
            this.expireYear = expireYear;
            this.cvv = cvv;
            this.cardAlias = cardAlias;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AddCreditCardParams) {
                    AddCreditCardParams other = (AddCreditCardParams) o;
                    if (Intrinsics.areEqual(cardOwnerName, other.cardOwnerName)
                            && Intrinsics.areEqual(cardNo, other.cardNo)
                            && Intrinsics.areEqual(expireMonth, other.expireMonth)
                            && Intrinsics.areEqual(expireYear, other.expireYear)
                            && Intrinsics.areEqual(cvv, other.cvv)
                            && Intrinsics.areEqual(cardAlias, other.cardAlias)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field's hash is added, then the running total is multiplied by 31, giving
            // h1·31^5 + h2·31^4 + … + h6. With h1 = 1 and the rest 0 the result is 28629151;
            // larger inputs wrap in int arithmetic.
            int result = (cardOwnerName != null ? cardOwnerName.hashCode() : 0) * 31;
            result = (result + (cardNo != null ? cardNo.hashCode() : 0)) * 31;
            result = (result + (expireMonth != null ? expireMonth.hashCode() : 0)) * 31;
            result = (result + (expireYear != null ? expireYear.hashCode() : 0)) * 31;
            result = (result + (cvv != null ? cvv.hashCode() : 0)) * 31;
            return result + (cardAlias != null ? cardAlias.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The string lists every field, card number and cvv included, under the label Params.
            return new StringBuilder("Params(cardOwnerName=").append(cardOwnerName).append(", cardNo=").append(cardNo)
                    .append(", expireMonth=").append(expireMonth).append(", expireYear=").append(expireYear)
                    .append(", cvv=").append(cvv).append(", cardAlias=").append(cardAlias).append(")").toString();
        }
    }
}
