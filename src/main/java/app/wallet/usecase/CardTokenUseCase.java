/*
 * Turns a card token into a Completable by passing it to the repository's deleteCreditCard call.
 * CardTokenParams is a one-field value holder whose equality, hash and string all derive from that
 * token.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import app.usecase2.CompletableUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CardTokenUseCase extends CompletableUseCase<CardTokenUseCase.CardTokenParams> {
    @NonNull
    public final WalletRepository repository;

    public CardTokenUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    @NonNull
    public io.reactivex.Completable buildUseCase(@NonNull CardTokenParams params) {
        // A null params throws here, so the repository is never reached without a token.
        Intrinsics.checkNotNull(params);
        return repository.deleteCreditCard(params.creditCardTokenId);
    }

    public final static class CardTokenParams {
        @NonNull
        public final String creditCardTokenId;

        /**
         * The token is rejected if null but otherwise accepted as given; no format check is made.
         */
        public CardTokenParams(@NonNull String creditCardTokenId) {
            Intrinsics.checkNotNullParameter(creditCardTokenId, "creditCardTokenId");
            this.creditCardTokenId = creditCardTokenId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CardTokenParams) {
                    CardTokenParams other = (CardTokenParams) o;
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
            // Equal tokens give equal hashes, matching equals; 0 is used only if the field is
            // null.
            return creditCardTokenId != null ? creditCardTokenId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(creditCardTokenId=").append(creditCardTokenId).append(")").toString();
        }
    }
}
