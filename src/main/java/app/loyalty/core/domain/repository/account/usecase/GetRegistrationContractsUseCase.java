package app.loyalty.core.domain.repository.account.usecase;

import app.account.usecase.SetLanguage;
import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

/**
 * Loads the consent contracts of the sign-up form for a language (SetLanguage.SetLanguageParams).
 */
public final class GetRegistrationContractsUseCase extends SingleUseCase {
    public final SetLanguage contracts;

    public GetRegistrationContractsUseCase(MiscContentSource repository) {
        this.contracts = new SetLanguage(repository);
    }

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return contracts.buildUseCase(params);
    }
}
