/*
 * Sends a card token to WalletRepository.setFavoriteCreditCard and returns the Single of
 * List<CreditCardItem> that the call produces. DeleteCreditCardParams carries that token and
 * compares, hashes and prints by it.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

import io.reactivex.Single;

import app.usecase2.SingleUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCreditCardUseCase extends SingleUseCase<List<CreditCardItem>, DeleteCreditCardUseCase.DeleteCreditCardParams> {

    /**
     * Not annotated, but the constructor rejects null, so it stays set for the object's whole
     * life.
     */
    public final WalletRepository repository;

    public DeleteCreditCardUseCase(WalletRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<List<CreditCardItem>> buildUseCase(@NonNull DeleteCreditCardParams params) {
        // A null params throws here; the token inside was already checked at construction.
        Intrinsics.checkNotNull(params);
        return repository.setFavoriteCreditCard(params.creditCardTokenId);
    }

    public static final class DeleteCreditCardParams {
        /**
         * The only input, with no check beyond non-null.
         */
        public final String creditCardTokenId;

        public DeleteCreditCardParams(String creditCardTokenId) {
            super();
            Intrinsics.checkNotNullParameter(creditCardTokenId, "creditCardTokenId");
            this.creditCardTokenId = creditCardTokenId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DeleteCreditCardParams) {
                    DeleteCreditCardParams other = (DeleteCreditCardParams) o;
                    if (Intrinsics.areEqual(creditCardTokenId, other.creditCardTokenId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String creditCardTokenId = this.creditCardTokenId;
            // Consistent with equals: identical tokens hash alike, and 0 covers a null field.
            return creditCardTokenId != null ? creditCardTokenId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(creditCardTokenId=").append(creditCardTokenId).append(")").toString();
        }
    }
}
