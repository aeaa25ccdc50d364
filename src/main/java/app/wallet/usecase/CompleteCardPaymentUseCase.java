/*
 * Finishes a card payment by forwarding four identifiers to WalletRepository.confirmTransaction
 * and returning its Completable: the card token, the check payment id, a redirect URL and a
 * session token. CompleteCardPaymentParams bundles them immutably, rejects nulls at construction,
 * and defines equality, hashing and printing over all four.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import app.usecase2.CompletableUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteCardPaymentUseCase extends CompletableUseCase<CompleteCardPaymentUseCase.CompleteCardPaymentParams> {
    @NonNull public final WalletRepository repository;

    public CompleteCardPaymentUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NonNull
    @Override
    public io.reactivex.Completable buildUseCase(@NonNull CompleteCardPaymentParams params) {
        // Checks params before any field is read, so a null params throws rather than reaching the
        // repository.
        Intrinsics.checkNotNull(params);
        // All four arguments are Strings, so this positional order is what binds each value to its
        // repository parameter; reordering here would compile and send the wrong values.
        return repository.confirmTransaction(
                params.creditCardTokenId,
                params.checkPaymentId,
                params.redirectUrl,
                params.sessionToken
        );
    }

    /**
     * Value holder whose fields are final and non-null once constructed; the constructor performs
     * no format check on the URL or tokens.
     */
    public final static class CompleteCardPaymentParams {
        @NonNull public final String creditCardTokenId;
        @NonNull public final String checkPaymentId;
        @NonNull public final String redirectUrl;
        @NonNull public final String sessionToken;

        public CompleteCardPaymentParams(@NonNull String creditCardTokenId, @NonNull String checkPaymentId, @NonNull String redirectUrl, @NonNull String sessionToken) {
            Intrinsics.checkNotNullParameter(creditCardTokenId, "creditCardTokenId");
            Intrinsics.checkNotNullParameter(checkPaymentId, "checkPaymentId");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");

            this.creditCardTokenId = creditCardTokenId;
            this.checkPaymentId = checkPaymentId;
            this.redirectUrl = redirectUrl;
            this.sessionToken = sessionToken;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CompleteCardPaymentParams) {
                    CompleteCardPaymentParams other = (CompleteCardPaymentParams) o;
                    if (Intrinsics.areEqual(creditCardTokenId, other.creditCardTokenId)
                            && Intrinsics.areEqual(checkPaymentId, other.checkPaymentId)
                            && Intrinsics.areEqual(redirectUrl, other.redirectUrl)
                            && Intrinsics.areEqual(sessionToken, other.sessionToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four hashes as ((h1·31 + h2)·31 + h3)·31 + h4; for example, h1 = 1 and the
            // rest 0 gives 29791.
            int result = (creditCardTokenId != null ? creditCardTokenId.hashCode() : 0) * 31;
            result = (result + (checkPaymentId != null ? checkPaymentId.hashCode() : 0)) * 31;
            result = (result + (redirectUrl != null ? redirectUrl.hashCode() : 0)) * 31;
            return result + (sessionToken != null ? sessionToken.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The printed form includes the session token and redirect URL verbatim.
            return new StringBuilder("Params(creditCardTokenId=").append(creditCardTokenId).append(", checkPaymentId=")
                    .append(checkPaymentId).append(", redirectUrl=").append(redirectUrl).append(", sessionToken=")
                    .append(sessionToken).append(")").toString();
        }
    }
}
