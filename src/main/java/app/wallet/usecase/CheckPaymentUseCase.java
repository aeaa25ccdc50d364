/*
 * Exposes the repository's cancelPayment call as a Completable use case keyed by a check payment
 * id. The id travels in a one-field params object that compares, hashes and prints by that id.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import app.usecase2.CompletableUseCase;
import app.wallet.WalletRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CheckPaymentUseCase extends CompletableUseCase<CheckPaymentUseCase.CheckPaymentParams> {
    @NonNull public final WalletRepository repository;

    public CheckPaymentUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NonNull
    @Override
    public io.reactivex.Completable buildUseCase(@NonNull CheckPaymentParams params) {
        // Throws on a null params before cancelPayment is called; the id itself was null-checked
        // when the params were built.
        Intrinsics.checkNotNull(params);
        return repository.cancelPayment(params.checkPaymentId);
    }

    public final static class CheckPaymentParams {
        /**
         * Held as a plain String with no format or emptiness check.
         */
        @NonNull public final String checkPaymentId;

        public CheckPaymentParams(@NonNull String checkPaymentId) {
            Intrinsics.checkNotNullParameter(checkPaymentId, "checkPaymentId");
            this.checkPaymentId = checkPaymentId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CheckPaymentParams) {
                    CheckPaymentParams other = (CheckPaymentParams) o;
                    if (Intrinsics.areEqual(checkPaymentId, other.checkPaymentId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mirrors equals: equal ids give equal hashes, and a null field hashes to 0.
            String checkPaymentId = this.checkPaymentId;
            return checkPaymentId != null ? checkPaymentId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints under the generic label Params, which the other param classes here also use,
            // so log output does not name this class.
            return new StringBuilder("Params(checkPaymentId=").append(checkPaymentId).append(")").toString();
        }
    }
}
