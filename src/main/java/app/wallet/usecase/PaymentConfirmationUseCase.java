/*
 * Exposes the repository's payment-confirmation stream as an Observable use case that emits
 * PaymentConfirmationItem values and takes no real input.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import app.usecase2.ObservableUseCase;
import app.wallet.WalletRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationUseCase extends ObservableUseCase<PaymentConfirmationItem, Unit> {
    @NonNull public final WalletRepository repository;

    public PaymentConfirmationUseCase(@NonNull WalletRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public io.reactivex.Observable<PaymentConfirmationItem> buildUseCase(Unit params) {
        // The Unit argument is ignored; each call returns whatever subscribeToPaymentConfirmation
        // supplies.
        return repository.subscribeToPaymentConfirmation();
    }

}
