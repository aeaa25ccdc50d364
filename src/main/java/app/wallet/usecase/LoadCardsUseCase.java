/*
 * Fetches the card list by returning WalletRepository.getCreditCards as a Single; it takes no real
 * input and uses Unit as its parameter type.
 */
package app.wallet.usecase;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

import io.reactivex.Single;

import app.usecase2.SingleUseCase;
import app.wallet.WalletRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCardsUseCase extends SingleUseCase<List<CreditCardItem>, Unit> {

    public final WalletRepository repository;

    public LoadCardsUseCase(WalletRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<List<CreditCardItem>> buildUseCase(@NonNull Unit params) {
        // The Unit argument is ignored; each call returns whatever getCreditCards yields.
        return repository.getCreditCards();
    }

}
